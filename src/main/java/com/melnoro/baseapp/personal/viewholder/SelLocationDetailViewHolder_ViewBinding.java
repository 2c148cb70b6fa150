/*
 * Binds the five views of a SelLocationDetailViewHolder row by id and sends taps on the check icon
 * to onBuyClick. The delete text gets no listener here because the holder sets its own in setData.
 * unbind clears the fields and the check icon's listener, and it may run only once.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class SelLocationDetailViewHolder_ViewBinding implements Unbinder {
  private SelLocationDetailViewHolder target;

  /**
   * Held so unbind can remove the check icon's listener after the holder's field is nulled.
   */
  private View ivCheckView;

  @UiThread
  public SelLocationDetailViewHolder_ViewBinding(final SelLocationDetailViewHolder target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same view both fills mIvCheck and receives the debounced
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'mIvCheck' and method 'onBuyClick'");
    target.mIvCheck = Utils.castView(view, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.personal_mm_tv_name, "field 'mTvName'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.personal_mm_tv_tel, "field 'mTvTel'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.personal_mm_tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvDelte = Utils.findRequiredViewAsType(source, R.id.personal_locationdetail_tv_delete, "field 'mTvDelte'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelLocationDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheck = null;
    target.mTvName = null;
    target.mTvTel = null;
    target.mTvLocation = null;
    target.mTvDelte = null;

    // Only the check icon's listener is removed here, because the delete listener is set by the
    // holder in setData.
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
  }
}
