/*
 * Binds CancelZeroOrderActivity's name and phone fields, item container and submit button by
 * resource id, and sends submit clicks to clickSubmit through a debouncing listener. The
 * activity's bound fields stay null until a constructor here runs. unbind nulls them, detaches the
 * click listener, then calls the base unbind.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class CancelZeroOrderActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private CancelZeroOrderActivity target;

  private View viewBtnSubmit;

  @UiThread
  public CancelZeroOrderActivity_ViewBinding(CancelZeroOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelZeroOrderActivity_ViewBinding(final CancelZeroOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.mEtPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'mEtPerson'", EditText.class);
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mSlItemNews = Utils.findRequiredViewAsType(source, R.id.sl_itemNews, "field 'mSlItemNews'", LinearLayout.class);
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
    CancelZeroOrderActivity target = this.target;
    // Clearing target first makes a repeat unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPerson = null;
    target.mEtTel = null;
    target.mSlItemNews = null;
    target.mBtnSubmit = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
