/*
 * Attaches AuthenticationFragment to its layout: the constructor finds et_pwd and btn_submit in
 * source, stores them in the fragment's fields and makes a tap on the button call clickSubmit
 * through a DebouncingOnClickListener. unbind reverses this by clearing the fields and the
 * button's listener. It must run at most once, since target is nulled first and a second call
 * throws IllegalStateException.
 */
package com.melnoro.baseapp.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class AuthenticationFragment_ViewBinding implements Unbinder {
  private AuthenticationFragment target;

  private View viewBtnSubmit;

  @UiThread
  public AuthenticationFragment_ViewBinding(final AuthenticationFragment target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with the quoted field text when the id is absent or has another
    // type, so binding stops here for a mismatched layout.
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtTel'", EditText.class);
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
    AuthenticationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTel = null;
    target.mBtnSubmit = null;

    // Removing the listener drops its reference to the fragment, so taps no longer call into it.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
