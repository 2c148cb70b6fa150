/*
 * Wires an EvaluateViewHolder to its layout: it finds both views by id and routes clicks on the
 * selection icon to onClickSel through a debouncing listener. On unbind it clears the fields and
 * detaches that click listener.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.RatioImageView;

public class EvaluateViewHolder_ViewBinding implements Unbinder {
  private EvaluateViewHolder target;

  private View imgSelView;

  @UiThread
  public EvaluateViewHolder_ViewBinding(final EvaluateViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_sel, "field 'mImgSel' and method 'onClickSel'");
    target.mImgSel = Utils.castView(view, R.id.img_sel, "field 'mImgSel'", ImageView.class);
    // The clicked view is kept apart from the target field so unbind can still remove its listener
    // after the fields are nulled.
    imgSelView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a double tap toggles the selection only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSel();
      }
    });
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", RatioImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSel = null;
    target.mIvPic = null;

    imgSelView.setOnClickListener(null);
    imgSelView = null;
  }
}
