/*
 * Connects ConfirmOrderActivity's view fields and click handlers to the views in its layout, and
 * later detaches them. The constructor looks up each id under a root view and assigns the typed
 * view to the matching activity field. For five clickable views it also installs a listener that
 * forwards to a method on the activity, and it keeps its own reference to each of those views.
 * unbind reverses this: it nulls every field it set, removes the five listeners, then lets the
 * base class clear its own bindings. Binding runs on the UI thread after the layout exists, and
 * unbind may run only once.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.shoppingCar.widget.RatioView;

public class ConfirmOrderActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Held only until unbind; a null value here marks the bindings as cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * These five fields keep each clickable view so unbind can remove its listener; for tv_deal and
   * the nofu row, which have no activity field, this is the only reference held.
   */
  private View viewOrderActivityConfirmAddLocation;

  private View viewOrderActivityConfirmRlAccessories;

  private View viewOrderActivityDetailBtnSubmit;

  private View viewTvDeal;

  private View viewOrderActivityConfirmRlNofu;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so every id below may sit anywhere in the
    // activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    // Base bindings are made first, so base-class fields are set before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has a different type. A layout change that drops one of these ids therefore fails at bind
    // time rather than later with a null.
    target.mRvLocation = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_rv_location, "field 'mRvLocation'", RecyclerView.class);
    target.mRvCommodity = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_rv_commodity, "field 'mRvCommodity'", RecyclerView.class);
    target.mRlProportion = Utils.findRequiredViewAsType(source, R.id.rl_proportion, "field 'mRlProportion'", RelativeLayout.class);
    target.mLlProportion = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_ll_proportion, "field 'mLlProportion'", LinearLayout.class);
    // Looked up untyped first because the same view serves both a field and a click method; the
    // cast to its type follows as a separate step.
    view = Utils.findRequiredView(source, R.id.order_activity_confirm_add_location, "field 'mLlAddLocation' and method 'clickAddLocation'");
    target.mLlAddLocation = Utils.castView(view, R.id.order_activity_confirm_add_location, "field 'mLlAddLocation'", LinearLayout.class);
    viewOrderActivityConfirmAddLocation = view;
    // The debouncing listener drops a repeat click delivered before the main thread re-enables it,
    // so a quick double tap does not run clickAddLocation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddLocation();
      }
    });
    target.mChartProportion = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_chart_proportion, "field 'mChartProportion'", RatioView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_tv_freight, "field 'mTvFreight'", TextView.class);
    target.mTvHand = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_hand, "field 'mTvHand'", TextView.class);
    target.mTvAccessories = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_accessories, "field 'mTvAccessories'", TextView.class);
    target.mTvTotalMoney1 = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_totalMoney1, "field 'mTvTotalMoney1'", TextView.class);
    target.mTvTotalMoney2 = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_totalMoney2, "field 'mTvTotalMoney2'", TextView.class);
    target.mTvTotalMoney3 = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_totalMoney3, "field 'mTvTotalMoney3'", TextView.class);
    target.mTvNoFu = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_tv_nofu, "field 'mTvNoFu'", TextView.class);
    // This row and the separate nofu row further down both call clickNofu, so that method is
    // reached from either view.
    view = Utils.findRequiredView(source, R.id.order_activity_confirm_rl_accessories, "field 'mRlAccessories' and method 'clickNofu'");
    target.mRlAccessories = Utils.castView(view, R.id.order_activity_confirm_rl_accessories, "field 'mRlAccessories'", RelativeLayout.class);
    viewOrderActivityConfirmRlAccessories = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNofu();
      }
    });
    target.mIvaccessories = Utils.findRequiredViewAsType(source, R.id.order_holder_iv_accessories, "field 'mIvaccessories'", ImageView.class);
    target.mTvAccessoriesName = Utils.findRequiredViewAsType(source, R.id.tv_accessoriesName, "field 'mTvAccessoriesName'", TextView.class);
    target.mTvAccessoriesPrice = Utils.findRequiredViewAsType(source, R.id.tv_accessoriesPrice, "field 'mTvAccessoriesPrice'", TextView.class);
    target.mTvAccessoriesNum = Utils.findRequiredViewAsType(source, R.id.tv_accessoriesNum, "field 'mTvAccessoriesNum'", TextView.class);
    target.mEtMark = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_et_mark, "field 'mEtMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_activity_detail_btn_submit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.order_activity_detail_btn_submit, "field 'mBtnSubmit'", Button.class);
    viewOrderActivityDetailBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    target.mTvRenli = Utils.findRequiredViewAsType(source, R.id.tv_renli, "field 'mTvRenli'", TextView.class);
    target.mTvWuli = Utils.findRequiredViewAsType(source, R.id.tv_wuli, "field 'mTvWuli'", TextView.class);
    target.mTvTitleRenli = Utils.findRequiredViewAsType(source, R.id.tv_title_renli, "field 'mTvTitleRenli'", TextView.class);
    target.mTvTitleWuli = Utils.findRequiredViewAsType(source, R.id.tv_title_wuli, "field 'mTvTitleWuli'", TextView.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_deal, "method 'clickDeal'");
    viewTvDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_activity_confirm_rl_nofu, "method 'clickNofu'");
    viewOrderActivityConfirmRlNofu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNofu();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind fails here instead of running again over fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above still trips on a later call even if a
    // following step throws.
    this.target = null;

    target.mRvLocation = null;
    target.mRvCommodity = null;
    target.mRlProportion = null;
    target.mLlProportion = null;
    target.mLlAddLocation = null;
    target.mChartProportion = null;
    target.mTvMoney = null;
    target.mTvFreight = null;
    target.mTvHand = null;
    target.mTvAccessories = null;
    target.mTvTotalMoney1 = null;
    target.mTvTotalMoney2 = null;
    target.mTvTotalMoney3 = null;
    target.mTvNoFu = null;
    target.mRlAccessories = null;
    target.mIvaccessories = null;
    target.mTvAccessoriesName = null;
    target.mTvAccessoriesPrice = null;
    target.mTvAccessoriesNum = null;
    target.mEtMark = null;
    target.mBtnSubmit = null;
    target.mTvRenli = null;
    target.mTvWuli = null;
    target.mTvTitleRenli = null;
    target.mTvTitleWuli = null;

    // The listeners capture the activity, so removing them stops these views from referencing it
    // after unbind.
    viewOrderActivityConfirmAddLocation.setOnClickListener(null);
    viewOrderActivityConfirmAddLocation = null;
    viewOrderActivityConfirmRlAccessories.setOnClickListener(null);
    viewOrderActivityConfirmRlAccessories = null;
    viewOrderActivityDetailBtnSubmit.setOnClickListener(null);
    viewOrderActivityDetailBtnSubmit = null;
    viewTvDeal.setOnClickListener(null);
    viewTvDeal = null;
    viewOrderActivityConfirmRlNofu.setOnClickListener(null);
    viewOrderActivityConfirmRlNofu = null;

    // Runs last, so base bindings are cleared after this class's own.
    super.unbind();
  }
}
