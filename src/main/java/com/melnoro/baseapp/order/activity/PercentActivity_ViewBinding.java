/*
 * Finds PercentActivity's ring chart and its legend list by id, after the base binding has run,
 * and clears both references in unbind.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.shoppingCar.widget.RatioView;

public class PercentActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private PercentActivity target;

  @UiThread
  public PercentActivity_ViewBinding(PercentActivity target) {
    // With no source view given, the search root is the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PercentActivity_ViewBinding(PercentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRadioPercent = Utils.findRequiredViewAsType(source, R.id.radio_percent, "field 'mRadioPercent'", RatioView.class);
    target.mRvPercent = Utils.findRequiredViewAsType(source, R.id.rv_percent, "field 'mRvPercent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PercentActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioPercent = null;
    target.mRvPercent = null;

    // The base unbind runs after this class's own fields are cleared.
    super.unbind();
  }
}
