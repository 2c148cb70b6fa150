/*
 * Connects a LocationDetailViewHolder to its inflated layout by looking up its five view fields by
 * id, each as a required view of the expected widget type, so a missing id or a wrong type fails
 * during binding. unbind nulls those fields and throws if it is called a second time.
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

public class LocationDetailViewHolder_ViewBinding implements Unbinder {
  private LocationDetailViewHolder target;

  @UiThread
  public LocationDetailViewHolder_ViewBinding(LocationDetailViewHolder target, View source) {
    this.target = target;

    target.mCbLocation = Utils.findRequiredViewAsType(source, R.id.order_holder_cb_location, "field 'mCbLocation'", CheckBox.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.order_holder_iv_location, "field 'mIvLocation'", ImageView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_user, "field 'mTvUser'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_delete, "field 'mTvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationDetailViewHolder target = this.target;
    // A second call finds target already null and throws; target is cleared before the fields so
    // the binding counts as released at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbLocation = null;
    target.mIvLocation = null;
    target.mTvUser = null;
    target.mTvLocation = null;
    target.mTvDelete = null;
  }
}
