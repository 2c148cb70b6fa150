/*
 * Connects InsertPurchaseActivity's annotated fields and click methods to the views of its layout,
 * and undoes that link later. The constructor looks up each required view by id and casts it to
 * the field's type. For the five clickable views it also attaches a debouncing listener that calls
 * the matching onClick method, and it keeps the view so unbind can detach it. unbind must come
 * after binding and may run only once; it nulls the fields, removes the listeners and then lets
 * the base binding clear its own part.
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

public class InsertPurchaseActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private InsertPurchaseActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners set on them.
   */
  private View timeClickView;
  private View cityClickView;
  private View seasonClickView;
  private View submitClickView;
  private View addClickView;

  @UiThread
  public InsertPurchaseActivity_ViewBinding(InsertPurchaseActivity target) {
    // Without an explicit source view, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertPurchaseActivity_ViewBinding(final InsertPurchaseActivity target, View source) {
    // The base class binding is built first, so the base views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is missing, quoting the field and method names
    // in its message; castView then checks that the view has the field's type.
    view = Utils.findRequiredView(source, R.id.personal_purchase_rl_time, "field 'mRlTime' and method 'onClickTime'");
    target.mRlTime = Utils.castView(view, R.id.personal_purchase_rl_time, "field 'mRlTime'", RelativeLayout.class);
    timeClickView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap does not
    // trigger the handler twice; the same pattern is used for city, season, submit and add.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime();
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.personal_purchase_tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_purchase_rl_city, "field 'mRlCity' and method 'onClickCity'");
    target.mRlCity = Utils.castView(view, R.id.personal_purchase_rl_city, "field 'mRlCity'", RelativeLayout.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_purchase_rl_season, "field 'mRlSeason' and method 'onClickSeason'");
    target.mRlSeason = Utils.castView(view, R.id.personal_purchase_rl_season, "field 'mRlSeason'", RelativeLayout.class);
    seasonClickView = view;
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
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.personal_purchase_ll_item, "field 'mLlItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_purchase_ll_add, "field 'mLlAddItem' and method 'onClickAdd'");
    target.mLlAddItem = Utils.castView(view, R.id.personal_purchase_ll_add, "field 'mLlAddItem'", LinearLayout.class);
    addClickView = view;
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
    InsertPurchaseActivity target = this.target;
    // Throws on a second call, because target is nulled just below.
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

    // Listeners are detached so the views no longer reference the activity through the callbacks.
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    seasonClickView.setOnClickListener(null);
    seasonClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;

    // The base unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
