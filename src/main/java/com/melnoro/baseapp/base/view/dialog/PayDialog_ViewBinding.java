/*
 * Binds a PayDialog's views and click handlers, then clears them again on unbind. The constructor
 * looks up each required view in the source view, casts it into the dialog's fields and attaches
 * debounced click listeners that forward to the dialog's handler methods. The clickable views are
 * also kept here so unbind can detach their listeners. unbind can run only once after binding; a
 * second call throws because target is already null.
 */
package com.melnoro.baseapp.base.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  /**
   * Kept only so unbind can remove the listener; the dialog's own field is nulled separately.
   */
  private View viewBtnClose;

  private View viewLayoutWxpay;

  private View viewLayoutAlipay;

  private View viewBtnDone;

  @UiThread
  public PayDialog_ViewBinding(PayDialog target) {
    // With no explicit root, views are searched in the dialog window's decor view, so the dialog's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onBtnDoneClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    viewBtnClose = view;
    // The debouncing listener drops rapid repeat clicks; tapping the close button calls the
    // dialog's onBtnDoneClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDoneClick();
      }
    });
    target.cbWxpay = Utils.findRequiredViewAsType(source, R.id.cb_wxpay, "field 'cbWxpay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_wxpay, "field 'layoutWxpay' and method 'onItemClick'");
    target.layoutWxpay = Utils.castView(view, R.id.layout_wxpay, "field 'layoutWxpay'", RelativeLayout.class);
    viewLayoutWxpay = view;
    // Both pay rows share onItemClick and pass the clicked row, so the handler tells wxpay from
    // alipay by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_alipay, "field 'layoutAlipay' and method 'onItemClick'");
    target.layoutAlipay = Utils.castView(view, R.id.layout_alipay, "field 'layoutAlipay'", RelativeLayout.class);
    viewLayoutAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onDoneClick'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", TextView.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialog target = this.target;
    // Makes unbind single-use: target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.cbWxpay = null;
    target.layoutWxpay = null;
    target.cbAlipay = null;
    target.layoutAlipay = null;
    target.btnDone = null;

    // Removing the listeners drops the anonymous listeners' references to the dialog.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewLayoutWxpay.setOnClickListener(null);
    viewLayoutWxpay = null;
    viewLayoutAlipay.setOnClickListener(null);
    viewLayoutAlipay = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
