/*
 * Butter Knife binding that finds R.id.order_activity_locationAddress_rv under the decor view, or
 * under a given root, and stores it in mRvContent. unbind nulls the field before the base
 * bindings, and throws IllegalStateException if it has already run.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class ReceivingAddressActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private ReceivingAddressActivity target;

  @UiThread
  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails if the view is missing or is not a RecyclerView.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.order_activity_locationAddress_rv, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceivingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;

    super.unbind();
  }
}
