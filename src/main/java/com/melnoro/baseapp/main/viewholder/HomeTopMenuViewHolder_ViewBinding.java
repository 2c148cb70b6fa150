/*
 * Binds HomeTopMenuViewHolder's grid field to the GridLayout found by id in its layout, and clears
 * it again in unbind.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class HomeTopMenuViewHolder_ViewBinding implements Unbinder {
  private HomeTopMenuViewHolder target;

  @UiThread
  public HomeTopMenuViewHolder_ViewBinding(HomeTopMenuViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if source has no GridLayout with this id.
    target.glMainContent = Utils.findRequiredViewAsType(source, R.id.gl_main_content, "field 'glMainContent'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopMenuViewHolder target = this.target;
    // A second unbind on the same instance throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glMainContent = null;
  }
}
