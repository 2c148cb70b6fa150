/*
 * Binds a CommodityViewHolder to the product row layout: the constructor looks up the picture and
 * four text views by id and stores them, and unbind nulls them.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class CommodityViewHolder_ViewBinding implements Unbinder {
  private CommodityViewHolder target;

  @UiThread
  public CommodityViewHolder_ViewBinding(CommodityViewHolder target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes this required lookup throw, and the message
    // names the quoted field.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.order_holder_iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_count, "field 'mTvCount'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_total, "field 'mTvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first turns any later unbind into an IllegalStateException.
    this.target = null;

    // Once these fields are null, the holder must not receive setData again, or it will fail on
    // the missing views.
    target.mIvPic = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvCount = null;
    target.mTvTotal = null;
  }
}
