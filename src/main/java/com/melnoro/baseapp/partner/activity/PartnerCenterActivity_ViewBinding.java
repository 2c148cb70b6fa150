/*
 * Connects PartnerCenterActivity's annotated fields and click methods to views in a layout. The
 * constructor looks up each view by id, stores it in the activity, and attaches click listeners
 * for the apply button, the invitation button and the ranking row. unbind reverses this by
 * clearing the fields and listeners, and it may run only once per binding.
 */
package com.melnoro.baseapp.partner.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class PartnerCenterActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private PartnerCenterActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach their click listeners after the
   * activity's fields are cleared.
   */
  private View viewBtnApply;

  private View viewBtnInvitation;

  private View viewLlRanking;

  @UiThread
  public PartnerCenterActivity_ViewBinding(PartnerCenterActivity target) {
    // Binds against the window's decor view, so each id is searched in the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerCenterActivity_ViewBinding(final PartnerCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has a different type.
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'mTvMoney1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    target.mTvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'mTvMoney2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'mBtnApply' and method 'clickApply'");
    target.mBtnApply = Utils.castView(view, R.id.btn_apply, "field 'mBtnApply'", Button.class);
    viewBtnApply = view;
    // The debouncing listener forwards a click to the activity method and filters rapid repeated
    // clicks, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickApply();
      }
    });
    target.mTvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'mTvTime3'", TextView.class);
    target.mTvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'mTvMoney3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_invitation, "field 'mBtnInvitation' and method 'clickInvitation'");
    target.mBtnInvitation = Utils.castView(view, R.id.btn_invitation, "field 'mBtnInvitation'", Button.class);
    viewBtnInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInvitation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranking, "field 'mLlRanking' and method 'clickRankingActivity'");
    target.mLlRanking = Utils.castView(view, R.id.ll_ranking, "field 'mLlRanking'", LinearLayout.class);
    viewLlRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRankingActivity();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerCenterActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLevel = null;
    target.mTvTime1 = null;
    target.mTvMoney1 = null;
    target.mTvTime2 = null;
    target.mTvMoney2 = null;
    target.mBtnApply = null;
    target.mTvTime3 = null;
    target.mTvMoney3 = null;
    target.mBtnInvitation = null;
    target.mLlRanking = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
    viewBtnInvitation.setOnClickListener(null);
    viewBtnInvitation = null;
    viewLlRanking.setOnClickListener(null);
    viewLlRanking = null;

    // Parent bindings are released last, after this class's own fields.
    super.unbind();
  }
}
