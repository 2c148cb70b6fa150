/*
 * Binds MyCollectionActivity's views by id and routes two clicks to it. Four fields are looked up
 * in the given view tree, or in the window's decor view for the one-argument constructor. Each
 * lookup throws if the id is missing or the type differs. The select-all image both fills mIvAll
 * and calls clickSelAll when tapped, and the delete text calls clickDelete. The two clicked views
 * are kept in fields so unbind can detach their listeners.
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

public class MyCollectionActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private MyCollectionActivity target;

  private View viewPersonalMycollectionIvAll;

  private View viewTvDelete;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.personal_mycontroller_rv, "field 'mRvContent'", RecyclerView.class);
    target.mRlAll = Utils.findRequiredViewAsType(source, R.id.personal_mycollection_rl_all, "field 'mRlAll'", RelativeLayout.class);
    target.mTwlContent = Utils.findRequiredViewAsType(source, R.id.twl_content, "field 'mTwlContent'", ClassicSmoothRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.personal_mycollection_iv_all, "field 'mIvAll' and method 'clickSelAll'");
    target.mIvAll = Utils.castView(view, R.id.personal_mycollection_iv_all, "field 'mIvAll'", ImageView.class);
    viewPersonalMycollectionIvAll = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls clickSelAll only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'clickDelete'");
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelete();
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRlAll = null;
    target.mTwlContent = null;
    target.mIvAll = null;

    // Detaching the listeners stops later taps from reaching the activity through the captured
    // target reference.
    viewPersonalMycollectionIvAll.setOnClickListener(null);
    viewPersonalMycollectionIvAll = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;

    super.unbind();
  }
}
