/*
 * Fills PercentViewHolder's two view fields from the row view by id and clears them again in
 * unbind, which may be called once.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class PercentViewHolder_ViewBinding implements Unbinder {
  private PercentViewHolder target;

  @UiThread
  public PercentViewHolder_ViewBinding(PercentViewHolder target, View source) {
    this.target = target;

    // mViewColor is looked up untyped because the holder stores it as a plain View.
    target.mViewColor = Utils.findRequiredView(source, R.id.view_color, "field 'mViewColor'");
    target.mTextPercent = Utils.findRequiredViewAsType(source, R.id.text_percent, "field 'mTextPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PercentViewHolder target = this.target;
    // A repeat unbind throws here rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewColor = null;
    target.mTextPercent = null;
  }
}
