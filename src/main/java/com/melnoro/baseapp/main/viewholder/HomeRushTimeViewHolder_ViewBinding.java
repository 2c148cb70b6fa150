/*
 * Connects a HomeRushTimeViewHolder to its layout: the constructor finds the TextView with id
 * text_time in the source view and stores it in mTextTime, and unbind sets that field to null and
 * drops its holder reference, throwing if called twice.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class HomeRushTimeViewHolder_ViewBinding implements Unbinder {
  private HomeRushTimeViewHolder target;

  @UiThread
  public HomeRushTimeViewHolder_ViewBinding(HomeRushTimeViewHolder target, View source) {
    this.target = target;

    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRushTimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTime = null;
  }
}
