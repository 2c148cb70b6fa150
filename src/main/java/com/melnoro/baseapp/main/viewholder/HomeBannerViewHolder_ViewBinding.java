/*
 * Connects HomeBannerViewHolder to its views. The constructor finds the carousel and the container
 * by id in the source view and stores them in the holder's fields; it fails if either view is
 * missing or has another type. unbind nulls those fields and works only once: a second call throws
 * IllegalStateException.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.youth.banner.Banner;

public class HomeBannerViewHolder_ViewBinding implements Unbinder {
    private HomeBannerViewHolder target;

    @UiThread
    public HomeBannerViewHolder_ViewBinding(HomeBannerViewHolder target, View source) {
        this.target = target;

        target.vBanner = Utils.findRequiredViewAsType(source, R.id.v_banner, "field 'vBanner'", Banner.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_main_content, "field 'rlLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBanner = null;
        target.rlLayout = null;
    }
}
