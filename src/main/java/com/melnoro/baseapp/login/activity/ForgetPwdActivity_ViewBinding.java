/*
 * Wires ForgetPwdActivity's bound fields and click methods to its layout. The constructor finds
 * the two text fields, the code label and the submit button by id, sets them on the activity, and
 * routes clicks to clickGetCheckCode and clickSubmit; unbind undoes each step. The view references
 * kept here exist so unbind can detach the listeners.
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

public class ForgetPwdActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private ForgetPwdActivity target;

  private View viewTvGetCheckCode;

  private View viewBtnSubmit;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtCheckCode = Utils.findRequiredViewAsType(source, R.id.et_checkCode, "field 'mEtCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_CheckCode, "field 'mTvGetCheckCode' and method 'clickGetCheckCode'");
    target.mTvGetCheckCode = Utils.castView(view, R.id.tv_get_CheckCode, "field 'mTvGetCheckCode'", TextView.class);
    viewTvGetCheckCode = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap calls clickGetCheckCode once.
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
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mEtTel = null;
    target.mEtCheckCode = null;
    target.mTvGetCheckCode = null;
    target.mBtnSubmit = null;

    viewTvGetCheckCode.setOnClickListener(null);
    viewTvGetCheckCode = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
