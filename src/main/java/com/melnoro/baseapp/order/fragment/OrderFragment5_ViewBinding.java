/*
 * Connects an OrderFragment5 to its view tree: the constructor stores the RecyclerView with id
 * order_fragment_rv in mRvContent, and unbind sets it back to null.
 */
package com.melnoro.baseapp.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class OrderFragment5_ViewBinding implements Unbinder {
  private OrderFragment5 target;

  @UiThread
  public OrderFragment5_ViewBinding(OrderFragment5 target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.order_fragment_rv, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a repeated unbind throws rather than running twice.
    this.target = null;

    target.mRvContent = null;
  }
}
