/*
 * Looks up the three text views of a ManagerViewHolder row by id and stores them in the holder's
 * fields, then nulls them again on unbind. One instance serves one holder, and unbind may run only
 * once.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class ManagerViewHolder_ViewBinding implements Unbinder {
  private ManagerViewHolder target;

  @UiThread
  public ManagerViewHolder_ViewBinding(ManagerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not a TextView.
    // The quoted text names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.personal_mm_tv_name, "field 'mTvName'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.personal_mm_tv_tel, "field 'mTvTel'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.personal_mm_tv_location, "field 'mTvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTel = null;
    target.mTvLocation = null;
  }
}
