/*
 * Connects a HomeRushCommodityViewHolder to its layout and later detaches it: the constructor
 * finds the GridLayout with id gl_main_content inside the source view and assigns it to the
 * holder's glMainContent field, and unbind nulls that field along with this binding's own holder
 * reference.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class HomeRushCommodityViewHolder_ViewBinding implements Unbinder {
  private HomeRushCommodityViewHolder target;

  @UiThread
  public HomeRushCommodityViewHolder_ViewBinding(HomeRushCommodityViewHolder target, View source) {
    this.target = target;

    target.glMainContent = Utils.findRequiredViewAsType(source, R.id.gl_main_content, "field 'glMainContent'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRushCommodityViewHolder target = this.target;
    // The binding is single-use, so a second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glMainContent = null;
  }
}
