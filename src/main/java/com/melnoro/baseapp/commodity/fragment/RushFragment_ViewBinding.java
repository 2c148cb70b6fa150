/*
 * Assigns RushFragment's rcvContent and vRefresh from the inflated layout by id, with
 * Utils.findRequiredViewAsType checking that each view is present and of the right type, and
 * unbind sets both fields back to null.
 */
package com.melnoro.baseapp.commodity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

public class RushFragment_ViewBinding implements Unbinder {
  private RushFragment target;

  @UiThread
  public RushFragment_ViewBinding(RushFragment target, View source) {
    this.target = target;

    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", ClassicSmoothRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.vRefresh = null;
  }
}
