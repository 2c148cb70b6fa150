/*
 * Binds the logo, name and flow-layout views of a ScreenViewHolder from its item view, and sets
 * those three fields back to null on unbind.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.SlFlowLayout;

public class ScreenViewHolder_ViewBinding implements Unbinder {
  private ScreenViewHolder target;

  @UiThread
  public ScreenViewHolder_ViewBinding(ScreenViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, and the message
    // names the holder field that could not be bound.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_screen_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'mTvName'", TextView.class);
    target.mFlScreen = Utils.findRequiredViewAsType(source, R.id.fl_screen, "field 'mFlScreen'", SlFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenViewHolder target = this.target;
    // The target reference is cleared before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvName = null;
    target.mFlScreen = null;
  }
}
