/*
 * Binds TobePartnerActivity's fields to views found under a root view, using ButterKnife's lookup
 * helpers, and routes clicks on the province, city, area, submit and three photo rows to its
 * handlers. The constructor does every lookup and sets every listener at once. unbind later clears
 * each field and detaches each listener, then lets BaseMCVActivity_ViewBinding clear its own
 * bindings. The seven View fields exist so unbind can still reach the clickable views after the
 * target's fields are nulled. An instance can be unbound only once; a second unbind throws.
 */
package com.melnoro.baseapp.partner.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.RatioImageView;

public class TobePartnerActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private TobePartnerActivity target;

  /**
   * Clickable views are kept apart from the target's fields so their listeners can be removed in
   * unbind.
   */
  private View rlProvinceView;
  private View rlCityView;
  private View rlAreaView;
  private View btnSubmitView;
  private View rlPhoto1View;
  private View rlPhoto2View;
  private View rlPhoto3View;

  @UiThread
  public TobePartnerActivity_ViewBinding(TobePartnerActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TobePartnerActivity_ViewBinding(final TobePartnerActivity target, View source) {
    // The base binding runs first, so its views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, if the id is missing or the view has another type.
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mIvPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'mIvPhoto1'", RatioImageView.class);
    target.mIvPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'mIvPhoto2'", RatioImageView.class);
    target.mIvPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'mIvPhoto3'", RatioImageView.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    // The province, city and area rows all call the same onClickLocation, so the handler cannot
    // tell which row was tapped.
    view = Utils.findRequiredView(source, R.id.rl_province, "field 'mRlProvince' and method 'onClickLocation'");
    target.mRlProvince = Utils.castView(view, R.id.rl_province, "field 'mRlProvince'", RelativeLayout.class);
    rlProvinceView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // task, so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'mRlCity' and method 'onClickLocation'");
    target.mRlCity = Utils.castView(view, R.id.rl_city, "field 'mRlCity'", RelativeLayout.class);
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'mRlArea' and method 'onClickLocation'");
    target.mRlArea = Utils.castView(view, R.id.rl_area, "field 'mRlArea'", RelativeLayout.class);
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    target.mEtLocationDetail = Utils.findRequiredViewAsType(source, R.id.et_locationDetail, "field 'mEtLocationDetail'", EditText.class);
    // The submit button calls onclickSubmit, spelled with a lowercase c, so the target must
    // declare a method with exactly that name.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onclickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSubmit();
      }
    });
    // Each photo row has its own handler, onClickRl1 to onClickRl3, unlike the shared location
    // handler.
    view = Utils.findRequiredView(source, R.id.rl_photo1, "field 'mRlPhoto1' and method 'onClickRl1'");
    target.mRlPhoto1 = Utils.castView(view, R.id.rl_photo1, "field 'mRlPhoto1'", RelativeLayout.class);
    rlPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRl1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo2, "field 'mRlPhoto2' and method 'onClickRl2'");
    target.mRlPhoto2 = Utils.castView(view, R.id.rl_photo2, "field 'mRlPhoto2'", RelativeLayout.class);
    rlPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRl2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo3, "field 'mRlPhoto3' and method 'onClickRl3'");
    target.mRlPhoto3 = Utils.castView(view, R.id.rl_photo3, "field 'mRlPhoto3'", RelativeLayout.class);
    rlPhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRl3();
      }
    });
  }

  @Override
  public void unbind() {
    TobePartnerActivity target = this.target;
    // Reading and nulling target before any other work makes a repeated unbind fail at once
    // instead of touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views.
    target.mTvLevel = null;
    target.mIvPhoto1 = null;
    target.mIvPhoto2 = null;
    target.mIvPhoto3 = null;
    target.mTvProvince = null;
    target.mRlProvince = null;
    target.mTvCity = null;
    target.mRlCity = null;
    target.mTvArea = null;
    target.mRlArea = null;
    target.mEtLocationDetail = null;
    target.mBtnSubmit = null;
    target.mRlPhoto1 = null;
    target.mRlPhoto2 = null;
    target.mRlPhoto3 = null;

    // Listeners are detached through the saved View fields because the target's fields were nulled
    // just above.
    rlProvinceView.setOnClickListener(null);
    rlProvinceView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlPhoto1View.setOnClickListener(null);
    rlPhoto1View = null;
    rlPhoto2View.setOnClickListener(null);
    rlPhoto2View = null;
    rlPhoto3View.setOnClickListener(null);
    rlPhoto3View = null;

    // The parent's bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
