/*
 * Binds the banner view of a RecommendListBannerViewHolder from its item view and clears it on
 * unbind, so the holder drops its reference once the binding is released.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.youth.banner.Banner;

public class RecommendListBannerViewHolder_ViewBinding implements Unbinder {
  private RecommendListBannerViewHolder target;

  @UiThread
  public RecommendListBannerViewHolder_ViewBinding(RecommendListBannerViewHolder target,
      View source) {
    this.target = target;

    // Looks up R.id.v_banner in the source view as a Banner; if it is missing or of another type,
    // the lookup throws, naming the field in the message.
    target.vBanner = Utils.findRequiredViewAsType(source, R.id.v_banner, "field 'vBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListBannerViewHolder target = this.target;
    // The target is cleared before its fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBanner = null;
  }
}
