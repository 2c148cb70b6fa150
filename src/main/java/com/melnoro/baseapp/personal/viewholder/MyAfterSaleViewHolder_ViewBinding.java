/*
 * Binds the four text views of a MyAfterSaleViewHolder row to its fields by id, and nulls them on
 * unbind so the holder stops referencing the views. One instance serves one holder, and unbind can
 * be called only once.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class MyAfterSaleViewHolder_ViewBinding implements Unbinder {
  private MyAfterSaleViewHolder target;

  @UiThread
  public MyAfterSaleViewHolder_ViewBinding(MyAfterSaleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not a TextView, so the
    // layout must contain all four ids.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.personal_myaftersale_tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.personal_myaftersale_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.personal_myaftersale_tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.personal_myaftersale_tv_result, "field 'mTvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the check and the clearing use one
    // value. The null test makes a repeated unbind throw.
    MyAfterSaleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNumber = null;
    target.mTvTime = null;
    target.mTvDetail = null;
    target.mTvResult = null;
  }
}
