/*
 * Looks up ReceiveLocationViewHolder's five views by id inside the row view and stores them in the
 * holder; unbind nulls them again. These include the nested RecyclerView and the mLlOpen tap area.
 * No listeners are attached here, because the holder sets its open/close click itself in setData.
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

public class ReceiveLocationViewHolder_ViewBinding implements Unbinder {
  private ReceiveLocationViewHolder target;

  @UiThread
  public ReceiveLocationViewHolder_ViewBinding(ReceiveLocationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has a different class, and
    // the error names the field.
    target.mLlOpen = Utils.findRequiredViewAsType(source, R.id.order_holder_ll_open, "field 'mLlOpen'", LinearLayout.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.order_holder_cb, "field 'mCb'", CheckBox.class);
    target.mTvChain = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_chain, "field 'mTvChain'", TextView.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.order_holder_iv_chain, "field 'mIvOpen'", ImageView.class);
    target.mRvChain = Utils.findRequiredViewAsType(source, R.id.order_holder_rv_chain, "field 'mRvChain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveLocationViewHolder target = this.target;
    // Once target is null, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlOpen = null;
    target.mCb = null;
    target.mTvChain = null;
    target.mIvOpen = null;
    target.mRvChain = null;
  }
}
