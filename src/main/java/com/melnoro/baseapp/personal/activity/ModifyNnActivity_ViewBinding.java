/*
 * Binds ModifyNnActivity's views after the base binder has handled its own. Eight fields are
 * filled by id, and the male and female rows also get debouncing click listeners that call
 * clickMale and clickFemale. Those two rows are remembered here so unbind can remove their
 * listeners. unbind nulls every field, then hands off to the base binder, and throws if called
 * twice.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class ModifyNnActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  private ModifyNnActivity target;

  private View maleView;
  private View femaleView;

  @UiThread
  public ModifyNnActivity_ViewBinding(ModifyNnActivity target) {
    // The decor view is the search root, so each id must be in the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNnActivity_ViewBinding(final ModifyNnActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, so a layout mismatch
    // fails at bind time.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.personal_nn_et_title, "field 'mEtTitle'", EditText.class);
    target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.personal_nn_tv_tip1, "field 'mTvTip1'", TextView.class);
    target.mTvTip2 = Utils.findRequiredViewAsType(source, R.id.personal_nn_tv_tip2, "field 'mTvTip2'", TextView.class);
    // The row is looked up once and used both for the field and as the click target.
    view = Utils.findRequiredView(source, R.id.personal_nn_rl_male, "field 'mRlMale' and method 'clickMale'");
    target.mRlMale = Utils.castView(view, R.id.personal_nn_rl_male, "field 'mRlMale'", RelativeLayout.class);
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_nn_rl_female, "field 'mRlFemale' and method 'clickFemale'");
    target.mRlFemale = Utils.castView(view, R.id.personal_nn_rl_female, "field 'mRlFemale'", RelativeLayout.class);
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFemale();
      }
    });
    target.mLlMale = Utils.findRequiredViewAsType(source, R.id.personal_nn_ll_male, "field 'mLlMale'", LinearLayout.class);
    target.mIvMale = Utils.findRequiredViewAsType(source, R.id.personal_nn_iv_male, "field 'mIvMale'", ImageView.class);
    target.mIvFemale = Utils.findRequiredViewAsType(source, R.id.personal_nn_iv_female, "field 'mIvFemale'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModifyNnActivity target = this.target;
    // A null target means this binder was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.mTvTip1 = null;
    target.mTvTip2 = null;
    target.mRlMale = null;
    target.mRlFemale = null;
    target.mLlMale = null;
    target.mIvMale = null;
    target.mIvFemale = null;

    // Detaching the listeners drops their references to the old activity.
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;

    super.unbind();
  }
}
