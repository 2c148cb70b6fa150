/*
 * Looks up ReceiveDetailViewHolder's five views by id inside the row view and stores them in the
 * holder's fields; unbind nulls them again. No listeners are attached here, because the holder
 * wires its delete click itself in setData. The binding keeps a reference to the holder until
 * unbind, which may run once.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class ReceiveDetailViewHolder_ViewBinding implements Unbinder {
  private ReceiveDetailViewHolder target;

  @UiThread
  public ReceiveDetailViewHolder_ViewBinding(ReceiveDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the stated class, and
    // the error names the field.
    target.mCbLocation = Utils.findRequiredViewAsType(source, R.id.order_holder_cb_location, "field 'mCbLocation'", CheckBox.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.order_holder_iv_location, "field 'mIvLocation'", ImageView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_user, "field 'mTvUser'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_delete, "field 'mTvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveDetailViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second call lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbLocation = null;
    target.mIvLocation = null;
    target.mTvUser = null;
    target.mTvLocation = null;
    target.mTvDelete = null;
  }
}
