/*
 * Attaches ZeroCommodityActivity's left and right panels to its fields by id and wires their
 * clicks to onClickLeft and onClickRight. The one-argument constructor uses the window's decor
 * view as the root for both lookups. A missing id or a view that is not a LinearLayout fails with
 * the quoted field and method text. unbind clears both fields and listeners exactly once and
 * throws IllegalStateException on a repeat call.
 */
package com.melnoro.baseapp.commodity.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class ZeroCommodityActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private ZeroCommodityActivity target;

  /**
   * Kept so unbind can remove the left panel's listener.
   */
  private View viewLlLeft;

  /**
   * Kept so unbind can remove the right panel's listener.
   */
  private View viewLlRight;

  @UiThread
  public ZeroCommodityActivity_ViewBinding(ZeroCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZeroCommodityActivity_ViewBinding(final ZeroCommodityActivity target, View source) {
    // The parent binding handles the base class's views before this class's panels are bound.
    super(target, source);

    this.target = target;

    View view;
    // The same found view is reused for the cast, the stored reference and the listener, so all
    // three point to one object.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onClickLeft'");
    target.mLlLeft = Utils.castView(view, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    viewLlLeft = view;
    // The debouncing listener ignores taps that arrive before the previous one has been handled,
    // so one tap cannot start two agreement requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'mLlRight' and method 'onClickRight'");
    target.mLlRight = Utils.castView(view, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    viewLlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
  }

  @Override
  public void unbind() {
    ZeroCommodityActivity target = this.target;
    // Rejects a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeft = null;
    target.mLlRight = null;

    // Listeners are removed so released panels no longer reach the activity.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;

    // The base unbind runs last, after this class's own references are cleared.
    super.unbind();
  }
}
