/*
 * Connects a ConfirmLocationViewHolder to the views of its inflated layout by id, filling each of
 * its five view fields, and clears those fields again on unbind. Every lookup is required, so a
 * layout that lacks one of the ids or holds a different widget type fails here in the constructor
 * rather than later, when the field is first used.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class ConfirmLocationViewHolder_ViewBinding implements Unbinder {
  private ConfirmLocationViewHolder target;

  @UiThread
  public ConfirmLocationViewHolder_ViewBinding(ConfirmLocationViewHolder target, View source) {
    this.target = target;

    target.mLlOpen = Utils.findRequiredViewAsType(source, R.id.order_holder_ll_open, "field 'mLlOpen'", LinearLayout.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.order_holder_cb, "field 'mCb'", CheckBox.class);
    target.mTvChain = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_chain, "field 'mTvChain'", TextView.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.order_holder_iv_chain, "field 'mIvOpen'", ImageView.class);
    target.mRvChain = Utils.findRequiredViewAsType(source, R.id.order_holder_rv_chain, "field 'mRvChain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmLocationViewHolder target = this.target;
    // unbind may run only once; target is nulled before the fields, so a second call throws
    // instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlOpen = null;
    target.mCb = null;
    target.mTvChain = null;
    target.mIvOpen = null;
    target.mRvChain = null;
  }
}
