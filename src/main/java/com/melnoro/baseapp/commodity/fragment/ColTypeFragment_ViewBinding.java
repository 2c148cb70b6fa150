/*
 * Finds the fragment's RecyclerView and refresh layout by id in the inflated view and assigns them
 * to its fields, then clears both fields on unbind.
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

public class ColTypeFragment_ViewBinding implements Unbinder {
  private ColTypeFragment target;

  @UiThread
  public ColTypeFragment_ViewBinding(ColTypeFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the field name goes into the
    // message.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", ClassicSmoothRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColTypeFragment target = this.target;
    // Target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.vRefresh = null;
  }
}
