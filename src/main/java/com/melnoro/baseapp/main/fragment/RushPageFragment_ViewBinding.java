/*
 * Finds the required rv_content view as an SlRecycleView and stores it in mRvContent when
 * constructed. unbind clears that field and forgets the fragment, so a second unbind throws.
 */
package com.melnoro.baseapp.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.SlRecycleView;

public class RushPageFragment_ViewBinding implements Unbinder {
  private RushPageFragment target;

  @UiThread
  public RushPageFragment_ViewBinding(RushPageFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", SlRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
