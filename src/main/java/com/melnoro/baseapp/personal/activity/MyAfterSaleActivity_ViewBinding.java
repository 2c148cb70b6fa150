/*
 * Finds the RecyclerView with id personal_myaftersale_rv in a view tree and stores it in
 * MyAfterSaleActivity's mRvContent, throwing if it is missing or of another type. The one-argument
 * constructor searches the window's decor view. unbind nulls the field, throws if already unbound,
 * then calls the base unbind.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class MyAfterSaleActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private MyAfterSaleActivity target;

  @UiThread
  public MyAfterSaleActivity_ViewBinding(MyAfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAfterSaleActivity_ViewBinding(MyAfterSaleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.personal_myaftersale_rv, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAfterSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;

    super.unbind();
  }
}
