/*
 * Wires MyFootprintsActivity's view fields and click handlers to its layout and undoes that wiring
 * in unbind. The constructor looks up each required view by id from the source root and writes it
 * into the activity's fields. The select-all image and the delete view also get click listeners
 * that call clickSelAll and clickDelete. References to those two views are kept only so unbind can
 * detach their listeners.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

public class MyFootprintsActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private MyFootprintsActivity target;

  private View selAllView;
  private View deleteView;

  @UiThread
  public MyFootprintsActivity_ViewBinding(MyFootprintsActivity target) {
    // With no root given, the search covers the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFootprintsActivity_ViewBinding(final MyFootprintsActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or a wrong type fails here with an error naming the field, instead of
    // surfacing later as a null.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.personal_mycontroller_rv, "field 'mRvContent'", RecyclerView.class);
    target.mRlAll = Utils.findRequiredViewAsType(source, R.id.personal_mycollection_rl_all, "field 'mRlAll'", RelativeLayout.class);
    target.mTwlContent = Utils.findRequiredViewAsType(source, R.id.twl_content, "field 'mTwlContent'", ClassicSmoothRefreshLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.personal_mycollection_iv_all, "field 'mIvAll' and method 'clickSelAll'");
    target.mIvAll = Utils.castView(view, R.id.personal_mycollection_iv_all, "field 'mIvAll'", ImageView.class);
    selAllView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so one quick double tap runs clickSelAll only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelAll();
      }
    });

    // The delete view has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'clickDelete'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelete();
      }
    });
  }

  @Override
  public void unbind() {
    MyFootprintsActivity target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mRvContent = null;
    target.mRlAll = null;
    target.mTwlContent = null;
    target.mIvAll = null;

    selAllView.setOnClickListener(null);
    selAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
