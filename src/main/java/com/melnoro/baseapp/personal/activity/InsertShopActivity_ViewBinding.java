/*
 * Binds InsertShopActivity's four EditText fields to the views with matching ids, and clears them
 * again. Binding fails at once if any id is missing or its view is not an EditText; unbind may run
 * only once and hands off to the base binding last.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class InsertShopActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private InsertShopActivity target;

  @UiThread
  public InsertShopActivity_ViewBinding(InsertShopActivity target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertShopActivity_ViewBinding(InsertShopActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtShopName = Utils.findRequiredViewAsType(source, R.id.et_shopName, "field 'mEtShopName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'mEtLocation'", EditText.class);
  }

  @Override
  public void unbind() {
    InsertShopActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtShopName = null;
    target.mEtPhone = null;
    target.mEtLocation = null;

    super.unbind();
  }
}
