/*
 * Butter Knife binding for ReplenishmentActivity that finds the list and the refresh layout under
 * the decor view, or under a given root, and stores them in mRvContent and mTrl. unbind nulls both
 * fields before the base bindings, and a second call throws IllegalStateException.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ReplenishmentActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private ReplenishmentActivity target;

  @UiThread
  public ReplenishmentActivity_ViewBinding(ReplenishmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentActivity_ViewBinding(ReplenishmentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.order_activity_replenishment_rv, "field 'mRvContent'", RecyclerView.class);
    // Required lookup: a missing view, or one that is not a TwinklingRefreshLayout, fails here and
    // names mTrl in the error.
    target.mTrl = Utils.findRequiredViewAsType(source, R.id.order_activity_replenishment_trl, "field 'mTrl'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReplenishmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mTrl = null;

    super.unbind();
  }
}
