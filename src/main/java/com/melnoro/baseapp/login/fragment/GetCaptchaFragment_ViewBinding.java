/*
 * Attaches GetCaptchaFragment to its layout. et_tel and et_Captcha are only looked up and stored,
 * while tv_getCaptcha and btn_submit also get DebouncingOnClickListeners that call
 * clickGetCheckCode and clickSubmit. The two clickable views are kept here so unbind can remove
 * their listeners after clearing all four fragment fields. unbind nulls target first, so calling
 * it twice throws IllegalStateException.
 */
package com.melnoro.baseapp.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class GetCaptchaFragment_ViewBinding implements Unbinder {
  private GetCaptchaFragment target;

  private View viewTvGetCaptcha;

  private View viewBtnSubmit;

  @UiThread
  public GetCaptchaFragment_ViewBinding(final GetCaptchaFragment target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with the quoted field text when the id is absent or has another
    // type, so a layout without these ids stops binding here.
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_Captcha, "field 'mEtCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCaptcha, "field 'mTvGetCaptcha' and method 'clickGetCheckCode'");
    target.mTvGetCaptcha = Utils.castView(view, R.id.tv_getCaptcha, "field 'mTvGetCaptcha'", TextView.class);
    viewTvGetCaptcha = view;
    // Debouncing keeps a burst of taps from sending several code requests at once.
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
  @CallSuper
  public void unbind() {
    GetCaptchaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTel = null;
    target.mEtCaptcha = null;
    target.mTvGetCaptcha = null;
    target.mBtnSubmit = null;

    // Removing both listeners drops their references to the fragment, so taps after unbind no
    // longer reach it.
    viewTvGetCaptcha.setOnClickListener(null);
    viewTvGetCaptcha = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
