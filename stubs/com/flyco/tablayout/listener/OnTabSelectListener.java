// Stand-in for the FlycoTabLayout library (com.flyco.tablayout, not served by any registry): tab click listener.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was clicked. */
    void onTabSelect(int position);

    /** The current tab was clicked again. */
    void onTabReselect(int position);
}
