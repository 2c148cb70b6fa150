/*
 * Connects a GoodItemViewHolder to its inflated layout by id, filling all thirteen view fields and
 * sending clicks on the show-or-hide row to onShowOrHideClick through a debouncing listener. Every
 * lookup is required, so a layout that lacks any of the ids or holds another widget type fails
 * when the binding is built. unbind clears the fields, detaches that one click listener, and may
 * run only once.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class GoodItemViewHolder_ViewBinding implements Unbinder {
  private GoodItemViewHolder target;

  private View llShowOrHideView;

  @UiThread
  public GoodItemViewHolder_ViewBinding(final GoodItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgSel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'imgSel'", ImageView.class);
    target.imgCommodity = Utils.findRequiredViewAsType(source, R.id.img_commodity, "field 'imgCommodity'", ImageView.class);
    target.textPackNum = Utils.findRequiredViewAsType(source, R.id.text_packNum, "field 'textPackNum'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.llColors = Utils.findRequiredViewAsType(source, R.id.ll_colors, "field 'llColors'", LinearLayout.class);
    // The untyped lookup comes first and is cast afterwards because the plain view is needed to
    // attach the click listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.ll_show_or_hide, "field 'llShowOrHide' and method 'onShowOrHideClick'");
    target.llShowOrHide = Utils.castView(view, R.id.ll_show_or_hide, "field 'llShowOrHide'", LinearLayout.class);
    // Kept apart from the target field so unbind can still detach the listener after the fields
    // are cleared.
    llShowOrHideView = view;
    // The debouncing listener ignores taps until the main thread has handled the previous one, so
    // a double tap toggles the colour list once rather than opening and at once closing it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowOrHideClick();
      }
    });
    target.textShowOrHide = Utils.findRequiredViewAsType(source, R.id.text_show_or_hide, "field 'textShowOrHide'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodItemViewHolder target = this.target;
    // A second call finds target null and throws; target is nulled before the fields, so the
    // binding counts as cleared from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSel = null;
    target.imgCommodity = null;
    target.textPackNum = null;
    target.textType = null;
    target.textName = null;
    target.textPrice = null;
    target.textCount = null;
    target.imgArrow = null;
    target.llColors = null;
    target.llShowOrHide = null;
    target.textShowOrHide = null;
    target.llEdit = null;
    target.mTvDelete = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    llShowOrHideView.setOnClickListener(null);
    llShowOrHideView = null;
  }
}
