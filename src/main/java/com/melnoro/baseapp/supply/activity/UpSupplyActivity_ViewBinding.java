/*
 * Connects UpSupplyActivity's layout to its fields and click handlers. The constructor looks up
 * each view by id, stores it on the target and attaches a debouncing click listener that calls the
 * matching handler method. Each clickable view is also kept in this object's own fields so unbind
 * can remove its listener. unbind then sets every target field back to null before handing over to
 * the base binding.
 */
package com.melnoro.baseapp.supply.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class UpSupplyActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UpSupplyActivity target;

  /**
   * Clickable views are kept here only so that unbind can take their listeners off.
   */
  private View viewRlCompany;

  private View viewRlTel;

  private View viewRlSample1;

  private View viewRlSample2;

  private View viewRlSample3;

  private View viewRlSample4;

  private View viewRlSample5;

  private View viewRlSample6;

  private View viewBtnSubmit;

  /**
   * The window's decor view is used as the root for every lookup.
   */
  @UiThread
  public UpSupplyActivity_ViewBinding(UpSupplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super binds the base class's views first. findRequiredView throws when an id is missing, and
   * the quoted text names the field and method in that error.
   */
  @UiThread
  public UpSupplyActivity_ViewBinding(final UpSupplyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // TextViews and ImageViews get no listener, so lookup and cast are done in one call.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    // Clickable views are found as plain View, cast separately for the typed field, and kept raw
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'mRlCompany' and method 'onClickEditCompany'");
    target.mRlCompany = Utils.castView(view, R.id.rl_company, "field 'mRlCompany'", RelativeLayout.class);
    viewRlCompany = view;
    // DebouncingOnClickListener ignores taps that arrive right after an accepted one, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditCompany();
      }
    });
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tel, "field 'mRlTel' and method 'onClickEditTel'");
    target.mRlTel = Utils.castView(view, R.id.rl_tel, "field 'mRlTel'", RelativeLayout.class);
    viewRlTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditTel();
      }
    });
    target.mIvSample1 = Utils.findRequiredViewAsType(source, R.id.iv_sample1, "field 'mIvSample1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sample1, "field 'mRlSample1' and method 'onClickUpSample'");
    target.mRlSample1 = Utils.castView(view, R.id.rl_sample1, "field 'mRlSample1'", RelativeLayout.class);
    viewRlSample1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so onClickUpSample can read its slot tag, which is how
        // one handler serves all six tiles.
        target.onClickUpSample(p0);
      }
    });
    target.mIvSample2 = Utils.findRequiredViewAsType(source, R.id.iv_sample2, "field 'mIvSample2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sample2, "field 'mRlSample2' and method 'onClickUpSample'");
    target.mRlSample2 = Utils.castView(view, R.id.rl_sample2, "field 'mRlSample2'", RelativeLayout.class);
    viewRlSample2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpSample(p0);
      }
    });
    target.mIvSample3 = Utils.findRequiredViewAsType(source, R.id.iv_sample3, "field 'mIvSample3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sample3, "field 'mRlSample3' and method 'onClickUpSample'");
    target.mRlSample3 = Utils.castView(view, R.id.rl_sample3, "field 'mRlSample3'", RelativeLayout.class);
    viewRlSample3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpSample(p0);
      }
    });
    target.mIvSample4 = Utils.findRequiredViewAsType(source, R.id.iv_sample4, "field 'mIvSample4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sample4, "field 'mRlSample4' and method 'onClickUpSample'");
    target.mRlSample4 = Utils.castView(view, R.id.rl_sample4, "field 'mRlSample4'", RelativeLayout.class);
    viewRlSample4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpSample(p0);
      }
    });
    target.mIvSample5 = Utils.findRequiredViewAsType(source, R.id.iv_sample5, "field 'mIvSample5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sample5, "field 'mRlSample5' and method 'onClickUpSample'");
    target.mRlSample5 = Utils.castView(view, R.id.rl_sample5, "field 'mRlSample5'", RelativeLayout.class);
    viewRlSample5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpSample(p0);
      }
    });
    target.mIvSample6 = Utils.findRequiredViewAsType(source, R.id.iv_sample6, "field 'mIvSample6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sample6, "field 'mRlSample6' and method 'onClickUpSample'");
    target.mRlSample6 = Utils.castView(view, R.id.rl_sample6, "field 'mRlSample6'", RelativeLayout.class);
    viewRlSample6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpSample(p0);
      }
    });
    // The submit button is bound the same way, and its taps go to onClickSubmit, which starts the
    // uploads.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first so that a repeated call throws IllegalStateException instead of
    // touching fields that are already null.
    UpSupplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompany = null;
    target.mRlCompany = null;
    target.mTvTel = null;
    target.mRlTel = null;
    target.mIvSample1 = null;
    target.mRlSample1 = null;
    target.mIvSample2 = null;
    target.mRlSample2 = null;
    target.mIvSample3 = null;
    target.mRlSample3 = null;
    target.mIvSample4 = null;
    target.mRlSample4 = null;
    target.mIvSample5 = null;
    target.mRlSample5 = null;
    target.mIvSample6 = null;
    target.mRlSample6 = null;
    target.mBtnSubmit = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewRlCompany.setOnClickListener(null);
    viewRlCompany = null;
    viewRlTel.setOnClickListener(null);
    viewRlTel = null;
    viewRlSample1.setOnClickListener(null);
    viewRlSample1 = null;
    viewRlSample2.setOnClickListener(null);
    viewRlSample2 = null;
    viewRlSample3.setOnClickListener(null);
    viewRlSample3 = null;
    viewRlSample4.setOnClickListener(null);
    viewRlSample4 = null;
    viewRlSample5.setOnClickListener(null);
    viewRlSample5 = null;
    viewRlSample6.setOnClickListener(null);
    viewRlSample6 = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
