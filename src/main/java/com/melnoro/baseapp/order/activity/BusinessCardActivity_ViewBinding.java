/*
 * Binds BusinessCardActivity's views from a root view and wires its clicks: the add-card row calls
 * OpenInsertBusinessCard, the location, years, proportion, month-sell and team-num rows all call
 * onClickOptions with the clicked view, and the submit button calls onClickSubmit. Each clickable
 * view is also kept in a private field so unbind can detach its listener. The constructor runs the
 * base binding first, and unbind clears this class's fields and listeners before calling the base
 * unbind, so a second unbind throws rather than touching nulls.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class BusinessCardActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private BusinessCardActivity target;

  /**
   * Kept only so unbind can remove the listener; the matching target field is nulled separately,
   * and this reference lasts until the listener is detached.
   */
  private View viewOrderActivityBusinesscardAdd;

  private View viewRlLocation;

  private View viewRlYears;

  private View viewRlProportion;

  private View viewRlMonthSell;

  private View viewRlTeamNum;

  private View viewBtnSubmit;

  @UiThread
  public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCardActivity_ViewBinding(final BusinessCardActivity target, View source) {
    // Base fields are bound first; if a required view below is missing, the constructor throws
    // with only part of this class's fields set.
    super(target, source);

    this.target = target;

    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.order_activity_card_ll_top, "field 'mLlTop'", LinearLayout.class);
    // Reused for each clickable view: found once, cast into the target field, stored for unbind,
    // then given its listener.
    View view;
    // The description names both the field and the method, so the error for a missing id says what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.order_activity_businesscard_add, "field 'mLlAdd' and method 'OpenInsertBusinessCard'");
    target.mLlAdd = Utils.castView(view, R.id.order_activity_businesscard_add, "field 'mLlAdd'", LinearLayout.class);
    viewOrderActivityBusinesscardAdd = view;
    // DebouncingOnClickListener drops further clicks, on this and other debounced views, until a
    // runnable it posts to the view has run on the main thread, so a quick double tap calls
    // OpenInsertBusinessCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenInsertBusinessCard();
      }
    });
    // Plain fields like this get no listener and need only nulling in unbind.
    target.mLlCard = Utils.findRequiredViewAsType(source, R.id.order_activity_card, "field 'mLlCard'", LinearLayout.class);
    target.mTvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'mTvPeopleNum'", TextView.class);
    target.mTvFeatures1 = Utils.findRequiredViewAsType(source, R.id.tv_features1, "field 'mTvFeatures1'", TextView.class);
    target.mTvFeatures2 = Utils.findRequiredViewAsType(source, R.id.tv_features2, "field 'mTvFeatures2'", TextView.class);
    target.mTvFeatures3 = Utils.findRequiredViewAsType(source, R.id.tv_features3, "field 'mTvFeatures3'", TextView.class);
    target.mEtRange = Utils.findRequiredViewAsType(source, R.id.et_range, "field 'mEtRange'", EditText.class);
    target.mRlRange = Utils.findRequiredViewAsType(source, R.id.ll_range, "field 'mRlRange'", LinearLayout.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'mRlLocation' and method 'onClickOptions'");
    target.mRlLocation = Utils.castView(view, R.id.rl_location, "field 'mRlLocation'", RelativeLayout.class);
    viewRlLocation = view;
    // p0 is the clicked row, which is what lets the single onClickOptions handler serve all five
    // option rows bound below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptions(p0);
      }
    });
    target.mTvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'mTvYears'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_years, "field 'mRlYears' and method 'onClickOptions'");
    target.mRlYears = Utils.castView(view, R.id.rl_years, "field 'mRlYears'", RelativeLayout.class);
    viewRlYears = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptions(p0);
      }
    });
    target.mTvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'mTvProportion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_proportion, "field 'mRlProportion' and method 'onClickOptions'");
    target.mRlProportion = Utils.castView(view, R.id.rl_proportion, "field 'mRlProportion'", RelativeLayout.class);
    viewRlProportion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptions(p0);
      }
    });
    target.mTvMonthSell = Utils.findRequiredViewAsType(source, R.id.tv_month_sell, "field 'mTvMonthSell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_month_sell, "field 'mRlMonthSell' and method 'onClickOptions'");
    target.mRlMonthSell = Utils.castView(view, R.id.rl_month_sell, "field 'mRlMonthSell'", RelativeLayout.class);
    viewRlMonthSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptions(p0);
      }
    });
    target.mTvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'mTvTeamNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_team_num, "field 'mRlTeamNum' and method 'onClickOptions'");
    target.mRlTeamNum = Utils.castView(view, R.id.rl_team_num, "field 'mRlTeamNum'", RelativeLayout.class);
    viewRlTeamNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptions(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_identity, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickSubmit'");
    // castView throws if btn_submit is not a Button, even though the listener itself would work on
    // any View.
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the option rows, the clicked view is not passed on.
        target.onClickSubmit();
      }
    });
    target.mRlOption = Utils.findRequiredViewAsType(source, R.id.rl_option, "field 'mRlOption'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessCardActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call fails at the check above even if a later line
    // throws.
    this.target = null;

    // Nulling the target fields leaves the activity holding no views after unbind.
    target.mLlTop = null;
    target.mLlAdd = null;
    target.mLlCard = null;
    target.mTvPeopleNum = null;
    target.mTvFeatures1 = null;
    target.mTvFeatures2 = null;
    target.mTvFeatures3 = null;
    target.mEtRange = null;
    target.mRlRange = null;
    target.mTvLocation = null;
    target.mRlLocation = null;
    target.mTvYears = null;
    target.mRlYears = null;
    target.mTvProportion = null;
    target.mRlProportion = null;
    target.mTvMonthSell = null;
    target.mRlMonthSell = null;
    target.mTvTeamNum = null;
    target.mRlTeamNum = null;
    target.mScrollView = null;
    target.mBtnSubmit = null;
    target.mRlOption = null;

    // Listeners are detached through the stored views, because the target fields holding the same
    // views were nulled just above.
    viewOrderActivityBusinesscardAdd.setOnClickListener(null);
    viewOrderActivityBusinesscardAdd = null;
    viewRlLocation.setOnClickListener(null);
    viewRlLocation = null;
    viewRlYears.setOnClickListener(null);
    viewRlYears = null;
    viewRlProportion.setOnClickListener(null);
    viewRlProportion = null;
    viewRlMonthSell.setOnClickListener(null);
    viewRlMonthSell = null;
    viewRlTeamNum.setOnClickListener(null);
    viewRlTeamNum = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    // The base unbind runs last, the reverse of the constructor, where the base bound first.
    super.unbind();
  }
}
