/*
 * Attaches ChooseTelStateFragment to its layout: the constructor finds the ll_choose_tel and
 * ll_choose_pwd rows in source, stores them in the fragment's fields and gives each a
 * DebouncingOnClickListener that calls clickTel or clickPwd. The rows are also kept in this object
 * so unbind can detach their listeners after nulling the fragment fields. target is set to null
 * first, so a repeated unbind throws instead of clearing twice.
 */
package com.melnoro.baseapp.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class ChooseTelStateFragment_ViewBinding implements Unbinder {
  private ChooseTelStateFragment target;

  private View viewLlChooseTel;

  private View viewLlChoosePwd;

  @UiThread
  public ChooseTelStateFragment_ViewBinding(final ChooseTelStateFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing row is reported
    // with the field and method that need it.
    view = Utils.findRequiredView(source, R.id.ll_choose_tel, "field 'mLlChooseTel' and method 'clickTel'");
    target.mLlChooseTel = Utils.castView(view, R.id.ll_choose_tel, "field 'mLlChooseTel'", LinearLayout.class);
    viewLlChooseTel = view;
    // The debouncing listener filters repeated taps that arrive together, so a quick double tap
    // calls clickTel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_pwd, "field 'mLlChoosePwd' and method 'clickPwd'");
    target.mLlChoosePwd = Utils.castView(view, R.id.ll_choose_pwd, "field 'mLlChoosePwd'", LinearLayout.class);
    viewLlChoosePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTelStateFragment target = this.target;
    // A null target means unbind already ran; throwing here stops the views below from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlChooseTel = null;
    target.mLlChoosePwd = null;

    viewLlChooseTel.setOnClickListener(null);
    viewLlChooseTel = null;
    viewLlChoosePwd.setOnClickListener(null);
    viewLlChoosePwd = null;
  }
}
