/*
 * Fills RushDialogFragment's four view fields from its inflated layout by id and clears them again
 * in unbind. The fragment keeps this object as the Unbinder returned by ButterKnife.bind. A lookup
 * throws if an id is missing or the view is not of the expected type.
 */
package com.melnoro.baseapp.shoppingCar.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class RushDialogFragment_ViewBinding implements Unbinder {
  private RushDialogFragment target;

  @UiThread
  public RushDialogFragment_ViewBinding(RushDialogFragment target, View source) {
    this.target = target;

    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'mImgItem'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushDialogFragment target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are dropped here, since this binding attaches no listeners that would
    // need detaching.
    target.mImgItem = null;
    target.mTvTitle = null;
    target.mBtnCancel = null;
    target.mBtnSubmit = null;
  }
}
