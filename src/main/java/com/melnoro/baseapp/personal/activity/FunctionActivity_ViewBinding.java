/*
 * Looks up FunctionActivity's two flow layouts by id in a source view and assigns them to its
 * fields, after the base binding has done its own work. unbind clears those fields, then hands off
 * to the base.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.nex3z.flowlayout.FlowLayout;

public class FunctionActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private FunctionActivity target;

  @UiThread
  public FunctionActivity_ViewBinding(FunctionActivity target) {
    // The window's decor view is used as the default source, so lookups search the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionActivity_ViewBinding(FunctionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mFlowCurrent = Utils.findRequiredViewAsType(source, R.id.personal_function_flow_current, "field 'mFlowCurrent'", FlowLayout.class);
    target.mFlowAdd = Utils.findRequiredViewAsType(source, R.id.personal_function_flow_add, "field 'mFlowAdd'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    FunctionActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowCurrent = null;
    target.mFlowAdd = null;

    super.unbind();
  }
}
