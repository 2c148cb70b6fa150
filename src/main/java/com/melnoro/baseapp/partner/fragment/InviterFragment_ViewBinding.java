/*
 * Connects an inviter fragment to its views: the constructor looks up the list and the button by
 * id under the given root view and stores them in the fragment, and unbind sets both back to null.
 */
package com.melnoro.baseapp.partner.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;

public class InviterFragment_ViewBinding implements Unbinder {
  private InviterFragment target;

  @UiThread
  public InviterFragment_ViewBinding(InviterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so the
    // layout ids and field types must stay in step.
    target.mRvInviter = Utils.findRequiredViewAsType(source, R.id.rv_inviter, "field 'mRvInviter'", RefreshRecyclerView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviterFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInviter = null;
    target.mBtnSubmit = null;
  }
}
