/*
 * Connects SettingActivity's @BindView fields and @OnClick methods to the views of its layout. The
 * constructor looks up each id under the source view, casts the view to the field's type and
 * stores it in the activity. It also attaches a DebouncingOnClickListener to the five clickable
 * rows, each calling the matching activity method; the name, nick and gender rows all call
 * openNnActivity with the clicked view. unbind clears the activity fields and the listeners, and
 * may be called only once.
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
import com.melnoro.baseapp.base.view.widget.CircleImageView;

public class SettingActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Held so unbind can null the activity's fields. unbind sets it to null to mark the binding as
   * cleared.
   */
  private SettingActivity target;

  /**
   * Each clickable row is kept in its own field so unbind can detach its listener.
   */
  private View viewPersonalSettingRlHpic;

  private View viewPersonalSettingRlName;

  private View viewPersonalSettingRlNick;

  private View viewPersonalSettingRlGender;

  private View viewPersonalSettingRlManager;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.mIvHpic = Utils.findRequiredViewAsType(source, R.id.personal_setting_iv_hpic, "field 'mIvHpic'", CircleImageView.class);
    // The row is looked up once and serves both as the mRlHpic field and as the click source.
    view = Utils.findRequiredView(source, R.id.personal_setting_rl_hpic, "field 'mRlHpic' and method 'onClickModifyHpic'");
    target.mRlHpic = Utils.castView(view, R.id.personal_setting_rl_hpic, "field 'mRlHpic'", RelativeLayout.class);
    viewPersonalSettingRlHpic = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap starts the chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModifyHpic();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_setting_rl_name, "field 'mRlName' and method 'openNnActivity'");
    target.mRlName = Utils.castView(view, R.id.personal_setting_rl_name, "field 'mRlName'", RelativeLayout.class);
    viewPersonalSettingRlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets openNnActivity read that row's tag.
        target.openNnActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_setting_rl_nick, "field 'mRlNick' and method 'openNnActivity'");
    target.mRlNick = Utils.castView(view, R.id.personal_setting_rl_nick, "field 'mRlNick'", RelativeLayout.class);
    viewPersonalSettingRlNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNnActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_setting_rl_gender, "field 'mRlGender' and method 'openNnActivity'");
    target.mRlGender = Utils.castView(view, R.id.personal_setting_rl_gender, "field 'mRlGender'", RelativeLayout.class);
    viewPersonalSettingRlGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNnActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_setting_rl_manager, "field 'mRlManager' and method 'OpenModifyManagerActivity'");
    target.mRlManager = Utils.castView(view, R.id.personal_setting_rl_manager, "field 'mRlManager'", RelativeLayout.class);
    viewPersonalSettingRlManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OpenModifyManagerActivity();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.personal_setting_tv_name, "field 'mTvName'", TextView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.personal_setting_tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.personal_setting_tv_gender, "field 'mTvGender'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails fast here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHpic = null;
    target.mRlHpic = null;
    target.mRlName = null;
    target.mRlNick = null;
    target.mRlGender = null;
    target.mRlManager = null;
    target.mTvName = null;
    target.mTvNick = null;
    target.mTvGender = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that point
    // back at the activity.
    viewPersonalSettingRlHpic.setOnClickListener(null);
    viewPersonalSettingRlHpic = null;
    viewPersonalSettingRlName.setOnClickListener(null);
    viewPersonalSettingRlName = null;
    viewPersonalSettingRlNick.setOnClickListener(null);
    viewPersonalSettingRlNick = null;
    viewPersonalSettingRlGender.setOnClickListener(null);
    viewPersonalSettingRlGender = null;
    viewPersonalSettingRlManager.setOnClickListener(null);
    viewPersonalSettingRlManager = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
