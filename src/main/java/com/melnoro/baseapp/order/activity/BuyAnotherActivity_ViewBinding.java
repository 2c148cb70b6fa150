/*
 * Binds BuyAnotherActivity's order-form views from a root view: the address and commodity lists,
 * the proportion chart, money and freight totals, the accessories row, the remark input and the
 * renli and wuli labels. Four views get debounced click listeners: the add-address row calls
 * clickAddLocation, the submit button calls clickSubmit, and both the accessories row and the nofu
 * row call clickNofu. Each of those four is kept in a private field so unbind can detach it after
 * the 25 target fields are nulled; the base binding is set up first and torn down last.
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

public class BuyAnotherActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private BuyAnotherActivity target;

  /**
   * Held only for unbind, which must reach each listener view after the target fields are gone.
   */
  private View viewOrderActivityConfirmAddLocation;

  private View viewOrderActivityConfirmRlAccessories;

  private View viewOrderActivityDetailBtnSubmit;

  /**
   * The nofu row is bound for its click only, so this field is the binding's sole reference to it.
   */
  private View viewOrderActivityConfirmRlNofu;

  @UiThread
  public BuyAnotherActivity_ViewBinding(BuyAnotherActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyAnotherActivity_ViewBinding(final BuyAnotherActivity target, View source) {
    // Base bindings come first; if a required view below is missing, the constructor throws and
    // the target is left with only some fields set.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has another class,
    // naming the field in the message.
    target.mRvLocation = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_rv_location, "field 'mRvLocation'", RecyclerView.class);
    target.mRvCommodity = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_rv_commodity, "field 'mRvCommodity'", RecyclerView.class);
    target.mRlProportion = Utils.findRequiredViewAsType(source, R.id.rl_proportion, "field 'mRlProportion'", RelativeLayout.class);
    target.mLlProportion = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_ll_proportion, "field 'mLlProportion'", LinearLayout.class);
    View view;
    // Found untyped first because the same view serves as both the field and the click source;
    // castView then checks its class.
    view = Utils.findRequiredView(source, R.id.order_activity_confirm_add_location, "field 'mLlAddLocation' and method 'clickAddLocation'");
    target.mLlAddLocation = Utils.castView(view, R.id.order_activity_confirm_add_location, "field 'mLlAddLocation'", LinearLayout.class);
    viewOrderActivityConfirmAddLocation = view;
    // Debounced: once a click is handled, further clicks on debounced views are dropped until a
    // runnable posted to the view has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddLocation();
      }
    });
    // RatioView is the app's own widget, so the layout must use that class at this id or the cast
    // check fails.
    target.mChartProportion = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_chart_proportion, "field 'mChartProportion'", RatioView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_tv_freight, "field 'mTvFreight'", TextView.class);
    target.mTvHand = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_hand, "field 'mTvHand'", TextView.class);
    target.mTvAccessories = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_accessories, "field 'mTvAccessories'", TextView.class);
    target.mTvTotalMoney1 = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_totalMoney1, "field 'mTvTotalMoney1'", TextView.class);
    target.mTvTotalMoney2 = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_totalMoney2, "field 'mTvTotalMoney2'", TextView.class);
    target.mTvTotalMoney3 = Utils.findRequiredViewAsType(source, R.id.order_activity_detail_tv_totalMoney3, "field 'mTvTotalMoney3'", TextView.class);
    target.mTvNoFu = Utils.findRequiredViewAsType(source, R.id.order_activity_confirm_tv_nofu, "field 'mTvNoFu'", TextView.class);
    // The accessories row and the nofu row below both call clickNofu, so a tap on either runs the
    // same handler.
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
    target.mTvRenli = Utils.findRequiredViewAsType(source, R.id.tv_renli, "field 'mTvRenli'", TextView.class);
    target.mTvWuli = Utils.findRequiredViewAsType(source, R.id.tv_wuli, "field 'mTvWuli'", TextView.class);
    target.mTvTitleRenli = Utils.findRequiredViewAsType(source, R.id.tv_title_renli, "field 'mTvTitleRenli'", TextView.class);
    target.mTvTitleWuli = Utils.findRequiredViewAsType(source, R.id.tv_title_wuli, "field 'mTvTitleWuli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_activity_detail_btn_submit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.order_activity_detail_btn_submit, "field 'mBtnSubmit'", Button.class);
    viewOrderActivityDetailBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    // Method-only binding: the view must exist but is stored only in
    // viewOrderActivityConfirmRlNofu, not on the target.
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
    BuyAnotherActivity target = this.target;
    // Unbinding twice throws here, before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above even if a later line
    // throws.
    this.target = null;

    // Nulls every field the constructor assigned; a view added to the constructor needs a matching
    // line here.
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
    target.mTvRenli = null;
    target.mTvWuli = null;
    target.mTvTitleRenli = null;
    target.mTvTitleWuli = null;
    target.mBtnSubmit = null;

    // Listeners are removed through the stored views since the target fields holding the same
    // views are already null; the nofu row can be reached no other way.
    viewOrderActivityConfirmAddLocation.setOnClickListener(null);
    viewOrderActivityConfirmAddLocation = null;
    viewOrderActivityConfirmRlAccessories.setOnClickListener(null);
    viewOrderActivityConfirmRlAccessories = null;
    viewOrderActivityDetailBtnSubmit.setOnClickListener(null);
    viewOrderActivityDetailBtnSubmit = null;
    viewOrderActivityConfirmRlNofu.setOnClickListener(null);
    viewOrderActivityConfirmRlNofu = null;

    // Base unbind runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
