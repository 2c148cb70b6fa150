/*
 * Connects BaseMCVActivity's title-bar views to its fields and click methods when that activity
 * calls ButterKnife.bind(this), and later undoes it. The constructor looks up each id in the
 * source view, assigns the fields and sets debounced click listeners; unbind clears the fields and
 * the listeners. The binding holds its own references to the clickable views so that unbind can
 * still reach them after it has nulled the activity's fields.
 */
package com.melnoro.baseapp.base.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class BaseMCVActivity_ViewBinding implements Unbinder {
  private BaseMCVActivity target;

  private View viewBaseIvBack;

  private View viewBaseTvFunction;

  private View viewBaseIvFunction;

  @UiThread
  public BaseMCVActivity_ViewBinding(BaseMCVActivity target) {
    // The activity's decor view is the search root, so the ids are found anywhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMCVActivity_ViewBinding(final BaseMCVActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredView(source, R.id.base_title_bar, "field 'mTitleBar'");
    // The back view gets no field on the activity; it is kept only here so that unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.base_iv_back, "method 'onBackClick'");
    viewBaseIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.base_tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.base_tv_title, "field 'mTvTitle'", TextView.class);
    // The function text and the function image both call onFunctionClick.
    view = Utils.findRequiredView(source, R.id.base_tv_function, "field 'mTvFunction' and method 'onFunctionClick'");
    target.mTvFunction = Utils.castView(view, R.id.base_tv_function, "field 'mTvFunction'", TextView.class);
    viewBaseTvFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunctionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_iv_function, "field 'mIvFunction' and method 'onFunctionClick'");
    target.mIvFunction = Utils.castView(view, R.id.base_iv_function, "field 'mIvFunction'", ImageView.class);
    viewBaseIvFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunctionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMCVActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind throws instead of clearing twice.
    this.target = null;

    target.mTitleBar = null;
    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mTvFunction = null;
    target.mIvFunction = null;

    viewBaseIvBack.setOnClickListener(null);
    viewBaseIvBack = null;
    viewBaseTvFunction.setOnClickListener(null);
    viewBaseTvFunction = null;
    viewBaseIvFunction.setOnClickListener(null);
    viewBaseIvFunction = null;
  }
}
