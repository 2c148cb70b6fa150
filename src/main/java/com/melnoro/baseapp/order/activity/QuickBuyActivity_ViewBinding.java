/*
 * Butter Knife binding that finds the RecyclerView by R.id.order_fragment_rv under the given root,
 * which is the window's decor view by default, and stores it in the activity's mRvContent. unbind
 * clears the field and then the base bindings; a second unbind throws IllegalStateException.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;

public class QuickBuyActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private QuickBuyActivity target;

  @UiThread
  public QuickBuyActivity_ViewBinding(QuickBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickBuyActivity_ViewBinding(QuickBuyActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not a RefreshRecyclerView, naming
    // the field in its message.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.order_fragment_rv, "field 'mRvContent'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    QuickBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;

    super.unbind();
  }
}
