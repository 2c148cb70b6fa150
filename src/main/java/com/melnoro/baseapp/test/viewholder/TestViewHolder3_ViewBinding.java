/*
 * Binds TestViewHolder3's mRvTest and mTvTest to the rv_test and tv_test views found in source,
 * and sets them back to null on unbind.
 */
package com.melnoro.baseapp.test.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.SlRecycleView;

public class TestViewHolder3_ViewBinding implements Unbinder {
  private TestViewHolder3 target;

  @UiThread
  public TestViewHolder3_ViewBinding(TestViewHolder3 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class.
    target.mRvTest = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'mRvTest'", SlRecycleView.class);
    target.mTvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'mTvTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestViewHolder3 target = this.target;
    // unbind works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTest = null;
    target.mTvTest = null;
  }
}
