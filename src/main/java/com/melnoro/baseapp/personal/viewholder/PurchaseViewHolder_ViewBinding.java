/*
 * Wires a PurchaseViewHolder row. It finds the twelve views the holder uses by id and installs
 * click listeners that send the time header to onClickOpen, both edit views to onClickEdit and
 * both delete views to onClickDelete. The clickable views are also kept in fields here, so unbind
 * can remove their listeners after it clears the holder's fields. An instance serves one holder,
 * and unbind may be called only once.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class PurchaseViewHolder_ViewBinding implements Unbinder {
  private PurchaseViewHolder target;

  /**
   * Clickable views are held apart from the holder's fields so their listeners can still be
   * cleared after the target's fields are nulled.
   */
  private View rlTimeView;

  private View ivEditView;

  private View tvEditView;

  private View ivDeleteView;

  private View tvDeleteView;

  @UiThread
  public PurchaseViewHolder_ViewBinding(final PurchaseViewHolder target, View source) {
    this.target = target;

    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.personal_purchase_ll_item, "field 'mLlItem'", LinearLayout.class);
    View view;
    // For clickable views the lookup is split: findRequiredView finds the view, castView checks
    // its type, and that same view receives the listener. The message names both the field and the
    // method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'mRlTime' and method 'onClickOpen'");
    target.mRlTime = Utils.castView(view, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    rlTimeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not start
    // two height animations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpen();
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.personal_purchase_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.personal_purchase_tv_city, "field 'mTvCity'", TextView.class);
    target.mTvSeason = Utils.findRequiredViewAsType(source, R.id.personal_purchase_tv_season, "field 'mTvSeason'", TextView.class);
    // The edit icon and the edit text both call onClickEdit, so tapping either one reaches the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit' and method 'onClickEdit'");
    target.mIvEdit = Utils.castView(view, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClickEdit'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    // The delete icon and the delete text both call onClickDelete in the same way.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onClickDelete'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClickDelete'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.personal_purchase_iv_time, "field 'mIvArrow'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is checked for null, so a second unbind throws instead of clearing twice.
    PurchaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContent = null;
    target.mLlItem = null;
    target.mRlTime = null;
    target.mTvTime = null;
    target.mTvCity = null;
    target.mTvSeason = null;
    target.mIvEdit = null;
    target.mTvEdit = null;
    target.mIvDelete = null;
    target.mTvDelete = null;
    target.mIvArrow = null;
    target.mTvMoney = null;

    // Listeners are removed through the stored views, because the holder's fields are already null
    // at this point.
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
