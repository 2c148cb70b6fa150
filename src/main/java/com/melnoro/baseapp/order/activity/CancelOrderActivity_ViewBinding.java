/*
 * Binds CancelOrderActivity's input field and submit button by resource id, and routes submit
 * clicks to onClickSubmit through a debouncing listener. The activity's mEtInput and mBtnSubmit
 * stay null until a constructor here runs. unbind nulls those fields, detaches the click listener,
 * then calls the base unbind.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class CancelOrderActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private CancelOrderActivity target;

  private View viewBtnSubmit;

  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so every bound id must
    // be somewhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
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
    CancelOrderActivity target = this.target;
    // A second unbind finds target already null and throws, so cleared views are never touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mBtnSubmit = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
