/*
 * Binds ShoppingCarFragment's annotated views and click handlers to a layout when constructed and
 * releases them in unbind. The constructor looks up each required view by id into the fragment's
 * fields and attaches debounced listeners that call clickAll and clickClear. The two clickable
 * views are kept so unbind can detach those listeners. unbind nulls every bound field and throws
 * IllegalStateException if called a second time.
 */
package com.melnoro.baseapp.shoppingCar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class ShoppingCarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ShoppingCarFragment target;

  private View llSelAllView;
  private View textToClearingView;

  @UiThread
  public ShoppingCarFragment_ViewBinding(final ShoppingCarFragment target, View source) {
    this.target = target;

    View view;
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_selAll, "field 'llSelAll' and method 'clickAll'");
    target.llSelAll = Utils.castView(view, R.id.ll_selAll, "field 'llSelAll'", LinearLayout.class);
    llSelAllView = view;
    // ButterKnife's debouncing listener drops clicks that arrive too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAll();
      }
    });
    target.ivSelAll = Utils.findRequiredViewAsType(source, R.id.iv_selAll, "field 'ivSelAll'", ImageView.class);
    target.textTotalPrice = Utils.findRequiredViewAsType(source, R.id.text_total_price, "field 'textTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_to_clearing, "field 'textToClearing' and method 'clickClear'");
    target.textToClearing = Utils.castView(view, R.id.text_to_clearing, "field 'textToClearing'", TextView.class);
    textToClearingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.llSelAll = null;
    target.ivSelAll = null;
    target.textTotalPrice = null;
    target.textToClearing = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    llSelAllView.setOnClickListener(null);
    llSelAllView = null;
    textToClearingView.setOnClickListener(null);
    textToClearingView = null;
  }
}
