/*
 * Fills WareViewHolder's two LinearLayout fields from the row view by id and nulls them in unbind,
 * which may run once.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class WareViewHolder_ViewBinding implements Unbinder {
  private WareViewHolder target;

  @UiThread
  public WareViewHolder_ViewBinding(WareViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view is not a LinearLayout.
    target.mLlColor = Utils.findRequiredViewAsType(source, R.id.order_holder_ll_color, "field 'mLlColor'", LinearLayout.class);
    target.mLlDisplay = Utils.findRequiredViewAsType(source, R.id.order_holder_ll_display, "field 'mLlDisplay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlColor = null;
    target.mLlDisplay = null;
  }
}
