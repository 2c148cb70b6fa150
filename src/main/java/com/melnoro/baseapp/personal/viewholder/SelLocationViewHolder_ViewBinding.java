/*
 * Connects SelLocationViewHolder's views to its fields by id, and makes taps on the check view
 * call clickCheck. unbind reverses this: it clears the fields and removes the click listener, and
 * it may run only once.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class SelLocationViewHolder_ViewBinding implements Unbinder {
  private SelLocationViewHolder target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewIvCheck;

  @UiThread
  public SelLocationViewHolder_ViewBinding(final SelLocationViewHolder target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.personal_location_controller_rv, "field 'mRvContent'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_chain_name, "field 'mTvName'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.personal_location_controller_iv_jiantou, "field 'iv_arrow'", ImageView.class);
    View view;
    // iv_check is looked up once and serves as both the field and the click target; a missing id
    // throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'mIvCheck' and method 'clickCheck'");
    target.mIvCheck = Utils.castView(view, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    viewIvCheck = view;
    // The debouncing listener merges rapid repeat taps into one, so a double tap does not check
    // and then uncheck the chain.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCheck();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelLocationViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mTvName = null;
    target.iv_arrow = null;
    target.mIvCheck = null;

    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
  }
}
