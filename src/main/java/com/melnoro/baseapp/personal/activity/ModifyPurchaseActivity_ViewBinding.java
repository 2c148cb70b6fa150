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
 * Binds ModifyPurchaseActivity's views and click handlers. Every lookup is required, so a layout
 * missing any of these ids throws while binding.
 */
public class ModifyPurchaseActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private ModifyPurchaseActivity target;

  /**
   * Kept so unbind() can detach the click listeners. Each field name is the numeric resource id of
   * its view.
   */
  private View view2131296816;

  private View view2131296814;

  private View view2131296815;

  private View view2131296808;

  private View view2131296812;

  @UiThread
  public ModifyPurchaseActivity_ViewBinding(ModifyPurchaseActivity target) {
    // An activity binds against its window's decor view, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPurchaseActivity_ViewBinding(final ModifyPurchaseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.personal_purchase_rl_time, "field 'mRlTime' and method 'onClickTime'");
    target.mRlTime = Utils.castView(view, R.id.personal_purchase_rl_time, "field 'mRlTime'", RelativeLayout.class);
    view2131296816 = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // dispatched, so a double tap runs onClickTime only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime();
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.personal_purchase_tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_purchase_rl_city, "field 'mRlCity' and method 'onClickCity'");
    target.mRlCity = Utils.castView(view, R.id.personal_purchase_rl_city, "field 'mRlCity'", RelativeLayout.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_purchase_rl_season, "field 'mRlSeason' and method 'onClickSeason'");
    target.mRlSeason = Utils.castView(view, R.id.personal_purchase_rl_season, "field 'mRlSeason'", RelativeLayout.class);
    view2131296815 = view;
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
    view2131296808 = view;
    // The submit handler sits behind the same debouncing, so a quick double tap sends only one
    // edit request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.personal_purchase_ll_item, "field 'mLlItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_purchase_ll_add, "field 'mLlAddItem' and method 'onClickAdd'");
    target.mLlAddItem = Utils.castView(view, R.id.personal_purchase_ll_add, "field 'mLlAddItem'", LinearLayout.class);
    view2131296812 = view;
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
    // Unbinding twice fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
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

    // Listeners are detached so the views stop holding anonymous classes that reference the
    // activity.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
