/*
 * Binds SearchInvitaterActivity's search view and recycler view by id, from a given root or from
 * the window's decor view. unbind clears both fields and the stored activity, and throws if it is
 * called a second time.
 */
package com.melnoro.baseapp.partner.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;
import com.melnoro.baseapp.partner.widget.SearchView;

public class SearchInvitaterActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private SearchInvitaterActivity target;

  @UiThread
  public SearchInvitaterActivity_ViewBinding(SearchInvitaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInvitaterActivity_ViewBinding(SearchInvitaterActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has the
    // wrong type.
    target.mRvInviter = Utils.findRequiredViewAsType(source, R.id.rv_inviter, "field 'mRvInviter'", RefreshRecyclerView.class);
    target.mSvUser = Utils.findRequiredViewAsType(source, R.id.sv_user, "field 'mSvUser'", SearchView.class);
  }

  @Override
  public void unbind() {
    SearchInvitaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInviter = null;
    target.mSvUser = null;

    super.unbind();
  }
}
