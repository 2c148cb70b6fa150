/*
 * Binds HomeTopAdvertisingViewHolder's background image and text fields to views found by id in
 * its layout, and clears them in unbind, which succeeds only once.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class HomeTopAdvertisingViewHolder_ViewBinding implements Unbinder {
  private HomeTopAdvertisingViewHolder target;

  @UiThread
  public HomeTopAdvertisingViewHolder_ViewBinding(HomeTopAdvertisingViewHolder target,
      View source) {
    // Kept so unbind can reach the fields; if a required view is missing from source, the lookups
    // below throw IllegalStateException.
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", ImageView.class);
    target.textAdvertising = Utils.findRequiredViewAsType(source, R.id.text_advertising, "field 'textAdvertising'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopAdvertisingViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
    target.textAdvertising = null;
  }
}
