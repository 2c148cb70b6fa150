/*
 * Binds the address list and the insert button into the activity and routes button clicks to
 * clickInsert. unbind clears both fields and detaches the listener, and may run only once.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class LocationControllerActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private LocationControllerActivity target;

  /**
   * Kept so unbind can detach the listener even after the activity's button field is nulled.
   */
  private View viewPersonalLocationControllerBtnInsert;

  @UiThread
  public LocationControllerActivity_ViewBinding(LocationControllerActivity target) {
    // Looks views up from the window's decor view, which covers the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationControllerActivity_ViewBinding(final LocationControllerActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with the field's name if the id is missing or the view is not a RecyclerView.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.personal_location_controller_rv, "field 'mRvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.personal_location_controller_btn_insert, "field 'mBtnAddPlace' and method 'clickInsert'");
    target.mBtnAddPlace = Utils.castView(view, R.id.personal_location_controller_btn_insert, "field 'mBtnAddPlace'", Button.class);
    viewPersonalLocationControllerBtnInsert = view;
    // Debouncing ignores a second tap arriving before the first is handled, so one quick double
    // tap opens the insert screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInsert();
      }
    });
  }

  @Override
  public void unbind() {
    LocationControllerActivity target = this.target;
    // Calling unbind twice throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mBtnAddPlace = null;

    // Dropping the listener breaks the reference the button holds back to the activity.
    viewPersonalLocationControllerBtnInsert.setOnClickListener(null);
    viewPersonalLocationControllerBtnInsert = null;

    super.unbind();
  }
}
