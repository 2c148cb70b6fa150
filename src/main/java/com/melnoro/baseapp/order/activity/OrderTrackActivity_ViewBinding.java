/*
 * Finds OrderTrackActivity's two header labels and its track row container by id, after the base
 * binding has run, and clears them again in unbind.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class OrderTrackActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private OrderTrackActivity target;

  @UiThread
  public OrderTrackActivity_ViewBinding(OrderTrackActivity target) {
    // With no source view given, the search root is the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTrackActivity_ViewBinding(OrderTrackActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvCode1 = Utils.findRequiredViewAsType(source, R.id.order_activity_track_tv_code1, "field 'mTvCode1'", TextView.class);
    target.mTvCode2 = Utils.findRequiredViewAsType(source, R.id.order_activity_track_code2, "field 'mTvCode2'", TextView.class);
    target.mLlTrack = Utils.findRequiredViewAsType(source, R.id.order_activity_track_ll, "field 'mLlTrack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderTrackActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCode1 = null;
    target.mTvCode2 = null;
    // The base unbind runs after this class's own fields are cleared.
    target.mLlTrack = null;

    super.unbind();
  }
}
