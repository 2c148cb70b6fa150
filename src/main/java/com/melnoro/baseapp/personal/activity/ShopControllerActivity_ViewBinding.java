/*
 * Looks up the RecyclerView with id personal_mm_rv in ShopControllerActivity's window, or under a
 * given root view, and stores it in mRvContent. unbind clears that field and then calls the base
 * unbind, and throws if the binding was already cleared.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class ShopControllerActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private ShopControllerActivity target;

  @UiThread
  public ShopControllerActivity_ViewBinding(ShopControllerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopControllerActivity_ViewBinding(ShopControllerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.personal_mm_rv, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopControllerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;

    super.unbind();
  }
}
