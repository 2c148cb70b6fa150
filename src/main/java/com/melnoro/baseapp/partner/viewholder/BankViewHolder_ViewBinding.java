/*
 * Connects BankViewHolder's four view fields to the views in its inflated row, and disconnects
 * them on unbind. The constructor runs once with the row, and unbind may then run once.
 */
package com.melnoro.baseapp.partner.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class BankViewHolder_ViewBinding implements Unbinder {
  private BankViewHolder target;

  @UiThread
  public BankViewHolder_ViewBinding(BankViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the stated class,
    // so a layout change fails at bind time rather than later.
    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", ImageView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bankCode, "field 'mTvBankCode'", TextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the check above.
    this.target = null;

    target.mIvBank = null;
    target.mTvBank = null;
    target.mTvBankCode = null;
    target.mTvPerson = null;
  }
}
