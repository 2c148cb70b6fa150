// Stand-in for the youth Banner library (com.youth.banner, not served by any registry).
package com.youth.banner.listener;

public interface OnBannerListener {

    /** position: 0-based index of the clicked image in the list given to setImages. */
    void OnBannerClick(int position);
}
