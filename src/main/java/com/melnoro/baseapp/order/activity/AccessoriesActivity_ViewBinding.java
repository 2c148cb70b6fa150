/*
 * Sets AccessoriesActivity's back icon, search bar and RecyclerView fields from a root view after
 * the base binding has run, and in unbind nulls them before the base unbinds; a second unbind
 * throws instead of clearing again.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class AccessoriesActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private AccessoriesActivity target;

  @UiThread
  public AccessoriesActivity_ViewBinding(AccessoriesActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessoriesActivity_ViewBinding(AccessoriesActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout change that breaks this shows up at bind time.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.order_activity_accessories_iv_back, "field 'mIvBack'", ImageView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.order_activity_accessories_ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.order_activity_accessories_rv, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccessoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mLlSearch = null;
    target.mRvContent = null;

    super.unbind();
  }
}
