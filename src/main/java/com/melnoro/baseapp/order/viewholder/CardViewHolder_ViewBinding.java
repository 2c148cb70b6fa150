/*
 * Binds a CardViewHolder to its card layout: the constructor fills the industry, identity, delete
 * and edit text views by id, and unbind clears them.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class CardViewHolder_ViewBinding implements Unbinder {
  private CardViewHolder target;

  @UiThread
  public CardViewHolder_ViewBinding(CardViewHolder target, View source) {
    this.target = target;

    // Lookups are required; a missing id or a view of the wrong type throws with the quoted field
    // description.
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_industry, "field 'mTvIndustry'", TextView.class);
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_identity, "field 'mTvIdentity'", TextView.class);
    // mTvDelete and mTvEdit must be bound before setData runs, because setData attaches click
    // handlers to them.
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_edit, "field 'mTvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws.
    this.target = null;

    target.mTvIndustry = null;
    target.mTvIdentity = null;
    target.mTvDelete = null;
    target.mTvEdit = null;
  }
}
