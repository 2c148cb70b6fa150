/*
 * Connects ModifyShopActivity's four EditText fields to the views with matching ids in a view
 * tree, and later releases them. The one-argument constructor uses the window's decor view as that
 * tree. Each lookup throws if its id is missing or the view is not an EditText, and the error
 * names the field. unbind clears the fields, may run only once, and then defers to the base
 * binding.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class ModifyShopActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private ModifyShopActivity target;

  @UiThread
  public ModifyShopActivity_ViewBinding(ModifyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyShopActivity_ViewBinding(ModifyShopActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtShopName = Utils.findRequiredViewAsType(source, R.id.et_shopName, "field 'mEtShopName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'mEtLocation'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyShopActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtShopName = null;
    target.mEtPhone = null;
    target.mEtLocation = null;

    super.unbind();
  }
}
