/*
 * Binds UploadPayBankActivity's preview image, its frame and its submit button to their views,
 * attaches click handlers, and undoes all of this in unbind. Both the image and the frame around
 * it call onClickSelImg, so a tap on either one starts image selection.
 */
package com.melnoro.baseapp.partner.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class UploadPayBankActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Cleared first in unbind; a null value means the bindings are gone, and a second unbind then
   * throws IllegalStateException.
   */
  private UploadPayBankActivity target;

  private View imgSelImgView;
  private View flSelImgView;
  private View btnSubmitView;

  @UiThread
  public UploadPayBankActivity_ViewBinding(UploadPayBankActivity target) {
    // Searches the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPayBankActivity_ViewBinding(final UploadPayBankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.img_sel_img, "field 'mImgSelImg' and method 'onClickSelImg'");
    target.mImgSelImg = Utils.castView(view, R.id.img_sel_img, "field 'mImgSelImg'", ImageView.class);
    imgSelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sel_img, "field 'mFlSelImg' and method 'onClickSelImg'");
    target.mFlSelImg = Utils.castView(view, R.id.fl_sel_img, "field 'mFlSelImg'", FrameLayout.class);
    flSelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onclickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    UploadPayBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSelImg = null;
    target.mFlSelImg = null;
    target.mBtnSubmit = null;

    // Listeners are removed through the saved views because the target's fields are already null.
    imgSelImgView.setOnClickListener(null);
    imgSelImgView = null;
    flSelImgView.setOnClickListener(null);
    flSelImgView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // Base bindings are cleared after this class's own.
    super.unbind();
  }
}
