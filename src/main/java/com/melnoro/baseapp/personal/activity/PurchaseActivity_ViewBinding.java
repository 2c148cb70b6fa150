/*
 * Binds PurchaseActivity's list and add button to views found by id and routes add-button clicks
 * to onClickAddPlan. unbind clears those fields and the listener, then releases the base binding.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class PurchaseActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private PurchaseActivity target;

  private View addPlanView;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    // Uses the window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.personal_purchase_rv, "field 'mRvContent'", RecyclerView.class);

    View view;
    // One lookup serves both the mBtnAddItem field and its click handler.
    view = Utils.findRequiredView(source, R.id.personal_purchase_btn_addItem, "field 'mBtnAddItem' and method 'onClickAddPlan'");
    target.mBtnAddItem = Utils.castView(view, R.id.personal_purchase_btn_addItem, "field 'mBtnAddItem'", Button.class);
    addPlanView = view;
    // Debounced, so further clicks are dropped until the main thread has handled the first, and a
    // quick double tap calls onClickAddPlan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddPlan();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    // Throws if unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mRvContent = null;
    target.mBtnAddItem = null;

    // Detaching the listener means the button no longer refers back to the activity through this
    // binding.
    addPlanView.setOnClickListener(null);
    addPlanView = null;

    super.unbind();
  }
}
