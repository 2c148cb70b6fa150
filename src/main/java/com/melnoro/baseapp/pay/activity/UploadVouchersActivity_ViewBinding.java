/*
 * Connects UploadVouchersActivity's three view fields and click handlers to the layout. The
 * constructor finds each id in the source view, casts it into the matching field and attaches a
 * debouncing click listener: img_sel_img and fl_sel_img both call onClickSelImg, and btn_submit
 * calls onclickSubmit. The views are kept in fields so unbind can detach these listeners and null
 * the activity's fields before the base binding is released.
 */
package com.melnoro.baseapp.pay.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class UploadVouchersActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private UploadVouchersActivity target;

  private View imgSelImgView;
  private View flSelImgView;
  private View btnSubmitView;

  @UiThread
  public UploadVouchersActivity_ViewBinding(UploadVouchersActivity target) {
    // With only the activity given, its decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadVouchersActivity_ViewBinding(final UploadVouchersActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the description names the field and
    // method it serves.
    view = Utils.findRequiredView(source, R.id.img_sel_img, "field 'mImgSelImg' and method 'onClickSelImg'");
    target.mImgSelImg = Utils.castView(view, R.id.img_sel_img, "field 'mImgSelImg'", ImageView.class);
    imgSelImgView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs the handler.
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
    UploadVouchersActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSelImg = null;
    target.mFlSelImg = null;
    target.mBtnSubmit = null;

    imgSelImgView.setOnClickListener(null);
    imgSelImgView = null;
    flSelImgView.setOnClickListener(null);
    flSelImgView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
