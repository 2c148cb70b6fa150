/*
 * Binds PersonalFragment's views and click handlers to an inflated layout. The constructor looks
 * up each required view by id, casts it into the fragment's field, and attaches a
 * DebouncingOnClickListener that calls the matching fragment method. It keeps every clicked view
 * so unbind can detach the listeners. unbind nulls the fragment fields and can run only once.
 */
package com.melnoro.baseapp.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.CircleImageView;
import com.nex3z.flowlayout.FlowLayout;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * After unbind this is null, which is how a second unbind is detected.
   */
  private PersonalFragment target;

  /**
   * Kept only so unbind can remove the click listeners. One is held per view that has a click
   * handler.
   */
  private View viewHpic;
  private View viewTp0;
  private View viewTp1;
  private View viewTp2;
  private View viewTp3;
  private View viewTp4;
  private View viewSetting;
  private View viewNotice;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the exception message if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.personal_iv_hpic, "field 'mIvHpic' and method 'clickHpic'");
    target.mIvHpic = Utils.castView(view, R.id.personal_iv_hpic, "field 'mIvHpic'", CircleImageView.class);
    viewHpic = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been released, so a double tap calls clickHpic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHpic();
      }
    });
    // These views have a field but no click handler, so lookup and cast happen in one call and no
    // view reference is kept.
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.personal_tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.personal_tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_fragment_content_tv_tp0, "field 'mTvTp' and method 'OpenOrderActivity'");
    target.mTvTp = Utils.castView(view, R.id.personal_fragment_content_tv_tp0, "field 'mTvTp'", TextView.class);
    viewTp0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so OpenOrderActivity can switch on its id. All five order
        // views share that one method.
        target.OpenOrderActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_fragment_content_ll_tp1, "field 'mLlTp1' and method 'OpenOrderActivity'");
    target.mLlTp1 = Utils.castView(view, R.id.personal_fragment_content_ll_tp1, "field 'mLlTp1'", LinearLayout.class);
    viewTp1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenOrderActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_fragment_content_ll_tp2, "field 'mLlTp2' and method 'OpenOrderActivity'");
    target.mLlTp2 = Utils.castView(view, R.id.personal_fragment_content_ll_tp2, "field 'mLlTp2'", LinearLayout.class);
    viewTp2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenOrderActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_fragment_content_ll_tp3, "field 'mLlTp3' and method 'OpenOrderActivity'");
    target.mLlTp3 = Utils.castView(view, R.id.personal_fragment_content_ll_tp3, "field 'mLlTp3'", LinearLayout.class);
    viewTp3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenOrderActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_fragment_content_ll_tp4, "field 'mLlTp4' and method 'OpenOrderActivity'");
    target.mLlTp4 = Utils.castView(view, R.id.personal_fragment_content_ll_tp4, "field 'mLlTp4'", LinearLayout.class);
    viewTp4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenOrderActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_tv_setting, "field 'mTvSetting' and method 'clickSetting'");
    target.mTvSetting = Utils.castView(view, R.id.personal_tv_setting, "field 'mTvSetting'", TextView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSetting();
      }
    });
    target.mFlowFunction = Utils.findRequiredViewAsType(source, R.id.personal_flow_function, "field 'mFlowFunction'", FlowLayout.class);
    // The notice view has only a click handler and no field in the fragment, so only its listener
    // is bound.
    view = Utils.findRequiredView(source, R.id.personal_iv_notice, "method 'clickNotice'");
    viewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHpic = null;
    target.mTvNick = null;
    target.mTvName = null;
    target.mTvTp = null;
    target.mLlTp1 = null;
    target.mLlTp2 = null;
    target.mLlTp3 = null;
    target.mLlTp4 = null;
    target.mTvSetting = null;
    target.mFlowFunction = null;

    // The listeners are removed so the views no longer hold references to the fragment through the
    // anonymous classes.
    viewHpic.setOnClickListener(null);
    viewHpic = null;
    viewTp0.setOnClickListener(null);
    viewTp0 = null;
    viewTp1.setOnClickListener(null);
    viewTp1 = null;
    viewTp2.setOnClickListener(null);
    viewTp2 = null;
    viewTp3.setOnClickListener(null);
    viewTp3 = null;
    viewTp4.setOnClickListener(null);
    viewTp4 = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
  }
}
