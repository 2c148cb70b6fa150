/*
 * Binds a ModifyNewsActivity screen's views after the base binder has handled its own. Five views
 * are looked up by id, stored in the activity's fields and wired to its click methods through
 * debouncing listeners. A sixth text view is bound with no listener. Each clickable view is also
 * kept here so that unbind can detach its listener. unbind clears everything once, and a second
 * call throws.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class ModifyNewsActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ModifyNewsActivity target;

  /**
   * Kept only so unbind can remove the listener attached below; the activity's own field for the
   * same view is nulled separately.
   */
  private View pwdView;
  private View phoneView;
  private View clearView;
  private View aboutView;
  private View logoutView;

  @UiThread
  public ModifyNewsActivity_ViewBinding(ModifyNewsActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNewsActivity_ViewBinding(final ModifyNewsActivity target, View source) {
    // The base binder binds its views first, and this class adds the screen-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with this description, so a layout that drops
    // the id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.personal_modify_rl_pwd, "field 'mRlPwd' and method 'clickEditPwd'");
    target.mRlPwd = Utils.castView(view, R.id.personal_modify_rl_pwd, "field 'mRlPwd'", RelativeLayout.class);
    pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEditPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_modify_rl_phone, "field 'mRlPhone' and method 'clickEditPhone'");
    target.mRlPhone = Utils.castView(view, R.id.personal_modify_rl_phone, "field 'mRlPhone'", RelativeLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEditPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_modify_rl_clear, "field 'mRlClear' and method 'clickClear'");
    target.mRlClear = Utils.castView(view, R.id.personal_modify_rl_clear, "field 'mRlClear'", RelativeLayout.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_modify_rl_about, "field 'mRlAbout' and method 'clickAbout'");
    target.mRlAbout = Utils.castView(view, R.id.personal_modify_rl_about, "field 'mRlAbout'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_modify_tv_logout, "field 'mTvLogout' and method 'clickLogout'");
    target.mTvLogout = Utils.castView(view, R.id.personal_modify_tv_logout, "field 'mTvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogout();
      }
    });
    // The count text has no click handler, so it is neither tracked nor detached in unbind.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.personal_modify_tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyNewsActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlPwd = null;
    target.mRlPhone = null;
    target.mRlClear = null;
    target.mRlAbout = null;
    target.mTvLogout = null;
    target.mTvNum = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the old
    // activity.
    pwdView.setOnClickListener(null);
    pwdView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    // The base binder is released last, after this screen's fields.
    super.unbind();
  }
}
