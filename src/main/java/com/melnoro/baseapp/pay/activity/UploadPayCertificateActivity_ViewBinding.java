/*
 * Binds two views of UploadPayCertificateActivity after the base binding has run: the constructor
 * finds img_sel_img and fl_sel_img in the source view, casts them to ImageView and FrameLayout and
 * stores them in the activity's fields. unbind clears those fields and then the base bindings.
 */
package com.melnoro.baseapp.pay.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class UploadPayCertificateActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private UploadPayCertificateActivity target;

  @UiThread
  public UploadPayCertificateActivity_ViewBinding(UploadPayCertificateActivity target) {
    // With only the activity given, its window's decor view is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPayCertificateActivity_ViewBinding(UploadPayCertificateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mImgSelImg = Utils.findRequiredViewAsType(source, R.id.img_sel_img, "field 'mImgSelImg'", ImageView.class);
    target.mFlSelImg = Utils.findRequiredViewAsType(source, R.id.fl_sel_img, "field 'mFlSelImg'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UploadPayCertificateActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSelImg = null;
    target.mFlSelImg = null;

    super.unbind();
  }
}
