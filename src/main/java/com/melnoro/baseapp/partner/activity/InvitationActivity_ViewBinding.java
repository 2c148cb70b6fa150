/*
 * Binds InvitationActivity's list view and submit button to views in a source view, and wires the
 * button to clickSubmit through a debouncing listener. unbind clears both fields and the listener.
 */
package com.melnoro.baseapp.partner.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;

public class InvitationActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private InvitationActivity target;

  private View viewBtnSubmit;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Binds against the activity window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvInviter = Utils.findRequiredViewAsType(source, R.id.rv_inviter, "field 'mRvInviter'", RefreshRecyclerView.class);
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
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInviter = null;
    target.mBtnSubmit = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
