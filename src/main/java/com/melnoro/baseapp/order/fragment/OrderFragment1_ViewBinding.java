/*
 * Connects OrderFragment1's mRvContent to the view with id order_fragment_rv under the given root
 * view, and clears that field again on unbind.
 */
package com.melnoro.baseapp.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;

public class OrderFragment1_ViewBinding implements Unbinder {
  private OrderFragment1 target;

  @UiThread
  public OrderFragment1_ViewBinding(OrderFragment1 target, View source) {
    this.target = target;

    // Throws when the layout lacks this id or the view is not a RefreshRecyclerView, naming the
    // field in the message.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.order_fragment_rv, "field 'mRvContent'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment1 target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
