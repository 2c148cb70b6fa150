/*
 * Binds the single view field mRlTop of InsertBusinessCardActivity on top of the base-class
 * bindings, and clears it again in unbind, which throws if the bindings were already cleared.
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class InsertBusinessCardActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private InsertBusinessCardActivity target;

  @UiThread
  public InsertBusinessCardActivity_ViewBinding(InsertBusinessCardActivity target) {
    // Searches the activity's whole window content through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertBusinessCardActivity_ViewBinding(InsertBusinessCardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.order_activity_card_rl_top, "field 'mRlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InsertBusinessCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;

    super.unbind();
  }
}
