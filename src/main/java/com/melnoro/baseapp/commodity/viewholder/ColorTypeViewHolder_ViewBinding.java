/*
 * Wires ColorTypeViewHolder's two TextView fields to the views with matching ids under a source
 * view, and clears them again on unbind.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class ColorTypeViewHolder_ViewBinding implements Unbinder {
  private ColorTypeViewHolder target;

  @UiThread
  public ColorTypeViewHolder_ViewBinding(ColorTypeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if the id is missing or the view is not a TextView,
    // naming the field in its message.
    target.mTvCt = Utils.findRequiredViewAsType(source, R.id.tv_ct, "field 'mTvCt'", TextView.class);
    target.mTvCe = Utils.findRequiredViewAsType(source, R.id.tv_ce, "field 'mTvCe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorTypeViewHolder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCt = null;
    target.mTvCe = null;
  }
}
