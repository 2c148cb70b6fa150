/*
 * Links CategoryFragment's annotated fields to views under a given root and attaches the search
 * click handler. unbind clears every one of them again. unbind works once only: a second call
 * finds target null and throws.
 */
package com.melnoro.baseapp.category.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View llSearchView;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout. The text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onSearchClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onSearchClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.rcvCategory1 = Utils.findRequiredViewAsType(source, R.id.rcv_category1, "field 'rcvCategory1'", RecyclerView.class);
    target.rcvCategory2 = Utils.findRequiredViewAsType(source, R.id.rcv_category2, "field 'rcvCategory2'", RecyclerView.class);
    target.textCategory2Name = Utils.findRequiredViewAsType(source, R.id.v_stick_category2_item, "field 'textCategory2Name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which makes any later call fail the check above.
    this.target = null;

    target.llSearch = null;
    target.rcvCategory1 = null;
    target.rcvCategory2 = null;
    target.textCategory2Name = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
