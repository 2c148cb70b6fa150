/*
 * Binds BindBankActivity's fields and click handlers to views found in a source view, and undoes
 * that in unbind. The constructor looks up each required view by id and assigns it to the matching
 * activity field. For the submit button and the get-code text it also installs click listeners
 * that call the activity's handler methods. Those two views are kept so unbind can detach their
 * listeners.
 */
package com.melnoro.baseapp.partner.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class BindBankActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private BindBankActivity target;

  private View viewBtnSubmit;

  private View viewTvGetCaptcha;

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target) {
    // The single-argument form binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing or the view has
    // the wrong type.
    target.mEtPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'mEtPerson'", EditText.class);
    target.mEtBankCode = Utils.findRequiredViewAsType(source, R.id.et_bankCode, "field 'mEtBankCode'", EditText.class);
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_Captcha, "field 'mEtCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable post
    // runs on the main thread, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getCaptcha, "field 'mTvGetCaptcha' and method 'onClickGaptcha'");
    target.mTvGetCaptcha = Utils.castView(view, R.id.tv_getCaptcha, "field 'mTvGetCaptcha'", TextView.class);
    viewTvGetCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGaptcha();
      }
    });
  }

  @Override
  public void unbind() {
    BindBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPerson = null;
    target.mEtBankCode = null;
    target.mEtTel = null;
    target.mEtCaptcha = null;
    target.mBtnSubmit = null;
    target.mTvGetCaptcha = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvGetCaptcha.setOnClickListener(null);
    viewTvGetCaptcha = null;

    super.unbind();
  }
}
