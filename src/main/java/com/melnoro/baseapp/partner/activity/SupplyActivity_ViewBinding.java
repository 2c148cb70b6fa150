/*
 * Binds SupplyActivity's content container to the ll_content view found under a root view, and
 * clears that field again on unbind.
 */
package com.melnoro.baseapp.partner.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class SupplyActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private SupplyActivity target;

  @UiThread
  public SupplyActivity_ViewBinding(SupplyActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyActivity_ViewBinding(SupplyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupplyActivity target = this.target;
    // A second unbind on the same binding throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContent = null;

    super.unbind();
  }
}
