/*
 * Binds an OrderFragment3 to its view tree: the constructor fills mRvContent from the view with id
 * order_fragment_rv, and unbind clears that reference again.
 */
package com.melnoro.baseapp.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class OrderFragment3_ViewBinding implements Unbinder {
  private OrderFragment3 target;

  @UiThread
  public OrderFragment3_ViewBinding(OrderFragment3 target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.order_fragment_rv, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment3 target = this.target;
    // Clearing target before nulling the field makes a second unbind throw here, so each binding
    // is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
