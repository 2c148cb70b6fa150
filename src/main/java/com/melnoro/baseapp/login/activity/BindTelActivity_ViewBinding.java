/*
 * Connects BindTelActivity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each view by id, stores it in the activity and attaches debounced click
 * listeners that call clickGetCheckCode and clickSubmit, and unbind clears all of it. The base
 * binding runs first when binding and last when unbinding, so base fields are bound before these
 * and released after them.
 */
package com.melnoro.baseapp.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class BindTelActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private BindTelActivity target;

  private View viewTvGetCaptcha;

  private View viewBtnSubmit;

  @UiThread
  public BindTelActivity_ViewBinding(BindTelActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindTelActivity_ViewBinding(final BindTelActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, with the quoted text naming the field in the
    // message.
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_Captcha, "field 'mEtCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCaptcha, "field 'mTvGetCaptcha' and method 'clickGetCheckCode'");
    target.mTvGetCaptcha = Utils.castView(view, R.id.tv_getCaptcha, "field 'mTvGetCaptcha'", TextView.class);
    viewTvGetCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetCheckCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    BindTelActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTel = null;
    target.mEtCaptcha = null;
    target.mTvGetCaptcha = null;
    target.mBtnSubmit = null;

    viewTvGetCaptcha.setOnClickListener(null);
    viewTvGetCaptcha = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
