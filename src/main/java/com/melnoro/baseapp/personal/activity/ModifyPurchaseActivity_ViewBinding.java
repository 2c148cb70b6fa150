/*
 * Connects ModifyPurchaseActivity's annotated fields to the views in its layout by id and attaches
 * its five click handlers. Each clickable view is kept in its own field so unbind can later detach
 * its listener. unbind clears all the activity's view fields and works only once.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

/**
 * The base binding handles the parent activity's own views, so the constructor chains to it first
 * and unbind chains to it last.
 */
public class ModifyPurchaseActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private ModifyPurchaseActivity target;

  private View viewPersonalPurchaseRlTime;

  private View viewPersonalPurchaseRlCity;

  private View viewPersonalPurchaseRlSeason;

  private View viewPersonalPurchaseBtnSubmit;

  private View viewPersonalPurchaseLlAdd;

  @UiThread
  public ModifyPurchaseActivity_ViewBinding(ModifyPurchaseActivity target) {
    // With no explicit root, the activity window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPurchaseActivity_ViewBinding(final ModifyPurchaseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id makes the lookup fail at bind time, and the description string names the field
    // and method involved. The layout must therefore contain every id used here.
    view = Utils.findRequiredView(source, R.id.personal_purchase_rl_time, "field 'mRlTime' and method 'onClickTime'");
    target.mRlTime = Utils.castView(view, R.id.personal_purchase_rl_time, "field 'mRlTime'", RelativeLayout.class);
    viewPersonalPurchaseRlTime = view;
    // A debouncing listener swallows rapid repeated taps, so a double tap runs onClickTime once
    // rather than opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime();
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.personal_purchase_tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_purchase_rl_city, "field 'mRlCity' and method 'onClickCity'");
    target.mRlCity = Utils.castView(view, R.id.personal_purchase_rl_city, "field 'mRlCity'", RelativeLayout.class);
    viewPersonalPurchaseRlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_purchase_rl_season, "field 'mRlSeason' and method 'onClickSeason'");
    target.mRlSeason = Utils.castView(view, R.id.personal_purchase_rl_season, "field 'mRlSeason'", RelativeLayout.class);
    viewPersonalPurchaseRlSeason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeason();
      }
    });
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.personal_purchase_tv_city, "field 'mTvCity'", TextView.class);
    target.mTvSeason = Utils.findRequiredViewAsType(source, R.id.personal_purchase_tv_season, "field 'mTvSeason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_purchase_btn_submit, "field 'mBtnSubmit' and method 'onClickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.personal_purchase_btn_submit, "field 'mBtnSubmit'", Button.class);
    viewPersonalPurchaseBtnSubmit = view;
    // Debouncing matters here because each submit tap sends an edit request to the server.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.personal_purchase_ll_item, "field 'mLlItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_purchase_ll_add, "field 'mLlAddItem' and method 'onClickAdd'");
    target.mLlAddItem = Utils.castView(view, R.id.personal_purchase_ll_add, "field 'mLlAddItem'", LinearLayout.class);
    viewPersonalPurchaseLlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyPurchaseActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target has already
    // been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTime = null;
    target.mTvTime = null;
    target.mRlCity = null;
    target.mRlSeason = null;
    target.mTvCity = null;
    target.mTvSeason = null;
    target.mBtnSubmit = null;
    target.mLlItem = null;
    target.mLlAddItem = null;
    target.mEtMoney = null;

    // Detaching listeners stops the views' anonymous listeners from keeping the activity reachable
    // after unbind.
    viewPersonalPurchaseRlTime.setOnClickListener(null);
    viewPersonalPurchaseRlTime = null;
    viewPersonalPurchaseRlCity.setOnClickListener(null);
    viewPersonalPurchaseRlCity = null;
    viewPersonalPurchaseRlSeason.setOnClickListener(null);
    viewPersonalPurchaseRlSeason = null;
    viewPersonalPurchaseBtnSubmit.setOnClickListener(null);
    viewPersonalPurchaseBtnSubmit = null;
    viewPersonalPurchaseLlAdd.setOnClickListener(null);
    viewPersonalPurchaseLlAdd = null;

    super.unbind();
  }
}
