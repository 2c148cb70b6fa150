/*
 * Binds ConfirmCartActivity's lists, price and fee labels, accessory details, remark box and
 * action views by resource id, and wires six clickable views to the activity's handlers. Each
 * clickable view is also kept in its own field. Two of them, tv_deal and the nofu row, are bound
 * only for their click and have no activity field, and unbind needs every one of them to detach
 * its listener. Both the accessories row and the nofu row call clickNofu.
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

public class ConfirmCartActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private ConfirmCartActivity target;

  /**
   * These six views are kept only so unbind can remove their listeners, one for each handler
   * binding.
   */
  private View viewAddLocation;
  private View viewChartProportion;
  private View viewRlAccessories;
  private View viewBtnSubmit;
  private View viewTvDeal;
  private View viewRlNofu;

  @UiThread
  public ConfirmCartActivity_ViewBinding(ConfirmCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmCartActivity_ViewBinding(final ConfirmCartActivity target, View source) {
    // The base binding runs first, so the parent's bindings exist before these.
    super(target, source);

    this.target = target;

    View view;
    // Plain lookups only assign fields. A missing id, or a view of another class, throws and names
    // the field in its message.
    target.mRvLocation = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_rv_location, "field 'mRvLocation'", RecyclerView.class);
    target.mRvCommodity = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_rv_commodity, "field 'mRvCommodity'", RecyclerView.class);
    target.mRlProportion = Utils.findRequiredViewAsType(source, R.id.rl_proportion, "field 'mRlProportion'", RelativeLayout.class);
    target.mLlProportion = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_ll_proportion, "field 'mLlProportion'", LinearLayout.class);
    // When a view has both a field and a handler, it is found once and cast for the field, and the
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.order_activity_confirm_add_location, "field 'mLlAddLocation' and method 'clickAddLocation'");
    target.mLlAddLocation = Utils.castView(view, R.id.order_activity_confirm_add_location, "field 'mLlAddLocation'", LinearLayout.class);
    viewAddLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddLocation();
      }
    });
    // The proportion chart is a RatioView, and tapping it calls clickRatio.
    view = Utils.findRequiredView(source, R.id.order_activity_detail_chart_proportion, "field 'mChartProportion' and method 'clickRatio'");
    target.mChartProportion = Utils.castView(view, R.id.order_activity_detail_chart_proportion, "field 'mChartProportion'", RatioView.class);
    viewChartProportion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRatio();
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_tv_freight, "field 'mTvFreight'", TextView.class);
    target.mTvHand = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_hand, "field 'mTvHand'", TextView.class);
    target.mTvAccessories = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_accessories, "field 'mTvAccessories'", TextView.class);
    target.mTvTotalMoney1 = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_totalMoney1, "field 'mTvTotalMoney1'", TextView.class);
    target.mTvTotalMoney2 = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_totalMoney2, "field 'mTvTotalMoney2'", TextView.class);
    target.mTvTotalMoney3 = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_totalMoney3, "field 'mTvTotalMoney3'", TextView.class);
    target.mTvNoFu = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_tv_nofu, "field 'mTvNoFu'", TextView.class);
    // The accessories row and the nofu row bound below share clickNofu, so a change to that
    // handler affects taps on either row.
    view = Utils.findRequiredView(source, R.id.order_activity_confirm_rl_accessories, "field 'mRlAccessories' and method 'clickNofu'");
    target.mRlAccessories = Utils.castView(view, R.id.order_activity_confirm_rl_accessories, "field 'mRlAccessories'", RelativeLayout.class);
    viewRlAccessories = view;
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
    // Submit goes through the debouncing listener, which ignores a click that arrives before the
    // previous one has been handled, so a rapid double tap calls clickSubmit once.
    view = Utils.findRequiredView(source, R.id.order_activity_detail_btn_submit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.order_activity_detail_btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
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
    // tv_deal has no activity field, because only its click is bound, so viewTvDeal is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.tv_deal, "method 'clickDeal'");
    viewTvDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_activity_confirm_rl_nofu, "method 'clickNofu'");
    viewRlNofu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNofu();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmCartActivity target = this.target;
    // Reading and clearing target up front makes a second unbind throw instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed from the saved views rather than from activity fields. Those fields
    // cover only four of the six views and are already null at this point.
    viewAddLocation.setOnClickListener(null);
    viewAddLocation = null;
    viewChartProportion.setOnClickListener(null);
    viewChartProportion = null;
    viewRlAccessories.setOnClickListener(null);
    viewRlAccessories = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvDeal.setOnClickListener(null);
    viewTvDeal = null;
    viewRlNofu.setOnClickListener(null);
    viewRlNofu = null;

    // The base unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
