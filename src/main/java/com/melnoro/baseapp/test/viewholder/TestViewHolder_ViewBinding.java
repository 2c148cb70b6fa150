/*
 * Binds TestViewHolder's mTvTest to the tv_test TextView inside source and sets it back to null on
 * unbind.
 */
package com.melnoro.baseapp.test.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class TestViewHolder_ViewBinding implements Unbinder {
  private TestViewHolder target;

  @UiThread
  public TestViewHolder_ViewBinding(TestViewHolder target, View source) {
    this.target = target;

    // A missing tv_test, or a view of another type, makes this throw IllegalStateException.
    target.mTvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'mTvTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTest = null;
  }
}
