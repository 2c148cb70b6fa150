/*
 * Binds the supply form's views to fields on a FirstSupplyActivity and wires their clicks to its
 * handler methods, then undoes all of it on unbind. The constructor looks up each required view
 * under a root view, stores it on the activity, and attaches a debounced click listener that
 * forwards to the matching handler. Clicks go to four handlers: company, name and telephone rows
 * share one, the three photo rows share one, the six sample rows share one, and the submit button
 * has its own. Each clickable view is also kept in a field here so that unbind can detach its
 * listener. Unbind may run only once, and the superclass is bound first and released last.
 */
package com.melnoro.baseapp.supply.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.RatioImageView;

public class FirstSupplyActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private FirstSupplyActivity target;

  /**
   * Clickable views are kept here, not just on the activity, so unbind can clear their listeners
   * after the activity's fields are already nulled.
   */
  private View rlCompanyView;
  private View rlNameView;
  private View rlTelView;
  private View rlPhoto1View;
  private View rlPhoto2View;
  private View rlPhoto3View;
  private View rlSample1View;
  private View rlSample2View;
  private View rlSample3View;
  private View rlSample4View;
  private View rlSample5View;
  private View rlSample6View;
  private View btnSubmitView;

  @UiThread
  public FirstSupplyActivity_ViewBinding(FirstSupplyActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstSupplyActivity_ViewBinding(final FirstSupplyActivity target, View source) {
    // The base class binds its own views first; these bindings are layered on top of it and are
    // released in the reverse order.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, and the quoted description is
    // what appears in that error message.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    // A row that is both a field and a click target is looked up once, then cast and stored, so
    // the field and the listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'mRlCompany' and method 'onClickEditCompany'");
    target.mRlCompany = Utils.castView(view, R.id.rl_company, "field 'mRlCompany'", RelativeLayout.class);
    rlCompanyView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap on a row calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditCompany(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The name row is sent to the same handler as the company row, so onClickEditCompany gets the
    // clicked view and can only tell the rows apart by that argument.
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'mRlName' and method 'onClickEditCompany'");
    target.mRlName = Utils.castView(view, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditCompany(p0);
      }
    });
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    // The telephone row is the third row that shares onClickEditCompany.
    view = Utils.findRequiredView(source, R.id.rl_tel, "field 'mRlTel' and method 'onClickEditCompany'");
    target.mRlTel = Utils.castView(view, R.id.rl_tel, "field 'mRlTel'", RelativeLayout.class);
    rlTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditCompany(p0);
      }
    });
    // Photo images must be RatioImageView, while the sample images further down only need to be
    // ImageView, so changing a photo's layout type to a plain ImageView fails this lookup.
    target.mIvPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'mIvPhoto1'", RatioImageView.class);
    // The three photo rows share onClickPhoto, and each row passes itself as p0; for example,
    // tapping rl_photo2 calls onClickPhoto with that row, not with iv_photo2.
    view = Utils.findRequiredView(source, R.id.rl_photo1, "field 'mRlPhoto1' and method 'onClickPhoto'");
    target.mRlPhoto1 = Utils.castView(view, R.id.rl_photo1, "field 'mRlPhoto1'", RelativeLayout.class);
    rlPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto(p0);
      }
    });
    target.mIvPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'mIvPhoto2'", RatioImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo2, "field 'mRlPhoto2' and method 'onClickPhoto'");
    target.mRlPhoto2 = Utils.castView(view, R.id.rl_photo2, "field 'mRlPhoto2'", RelativeLayout.class);
    rlPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto(p0);
      }
    });
    target.mIvPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'mIvPhoto3'", RatioImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo3, "field 'mRlPhoto3' and method 'onClickPhoto'");
    target.mRlPhoto3 = Utils.castView(view, R.id.rl_photo3, "field 'mRlPhoto3'", RelativeLayout.class);
    rlPhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto(p0);
      }
    });
    target.mIvSample1 = Utils.findRequiredViewAsType(source, R.id.iv_sample1, "field 'mIvSample1'", ImageView.class);
    // The six sample rows share onClickSample in the same way, with the clicked row as the
    // argument.
    view = Utils.findRequiredView(source, R.id.rl_sample1, "field 'mRlSample1' and method 'onClickSample'");
    target.mRlSample1 = Utils.castView(view, R.id.rl_sample1, "field 'mRlSample1'", RelativeLayout.class);
    rlSample1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSample(p0);
      }
    });
    target.mIvSample2 = Utils.findRequiredViewAsType(source, R.id.iv_sample2, "field 'mIvSample2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sample2, "field 'mRlSample2' and method 'onClickSample'");
    target.mRlSample2 = Utils.castView(view, R.id.rl_sample2, "field 'mRlSample2'", RelativeLayout.class);
    rlSample2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSample(p0);
      }
    });
    target.mIvSample3 = Utils.findRequiredViewAsType(source, R.id.iv_sample3, "field 'mIvSample3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sample3, "field 'mRlSample3' and method 'onClickSample'");
    target.mRlSample3 = Utils.castView(view, R.id.rl_sample3, "field 'mRlSample3'", RelativeLayout.class);
    rlSample3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSample(p0);
      }
    });
    target.mIvSample4 = Utils.findRequiredViewAsType(source, R.id.iv_sample4, "field 'mIvSample4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sample4, "field 'mRlSample4' and method 'onClickSample'");
    target.mRlSample4 = Utils.castView(view, R.id.rl_sample4, "field 'mRlSample4'", RelativeLayout.class);
    rlSample4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSample(p0);
      }
    });
    target.mIvSample5 = Utils.findRequiredViewAsType(source, R.id.iv_sample5, "field 'mIvSample5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sample5, "field 'mRlSample5' and method 'onClickSample'");
    target.mRlSample5 = Utils.castView(view, R.id.rl_sample5, "field 'mRlSample5'", RelativeLayout.class);
    rlSample5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSample(p0);
      }
    });
    target.mIvSample6 = Utils.findRequiredViewAsType(source, R.id.iv_sample6, "field 'mIvSample6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sample6, "field 'mRlSample6' and method 'onClickSample'");
    target.mRlSample6 = Utils.castView(view, R.id.rl_sample6, "field 'mRlSample6'", RelativeLayout.class);
    rlSample6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSample(p0);
      }
    });
    // The submit button has no companion text field, and its handler takes no argument because
    // only one view leads to it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because onClickSubmit takes no parameters.
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first so the field can be cleared before any other work,
    // which makes a repeated call fail with the exception below.
    FirstSupplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields leaves it with no references to views from the old layout.
    target.mTvCompany = null;
    target.mRlCompany = null;
    target.mTvName = null;
    target.mRlName = null;
    target.mTvTel = null;
    target.mRlTel = null;
    target.mIvPhoto1 = null;
    target.mRlPhoto1 = null;
    target.mIvPhoto2 = null;
    target.mRlPhoto2 = null;
    target.mIvPhoto3 = null;
    target.mRlPhoto3 = null;
    target.mIvSample1 = null;
    target.mRlSample1 = null;
    target.mIvSample2 = null;
    target.mRlSample2 = null;
    target.mIvSample3 = null;
    target.mRlSample3 = null;
    target.mIvSample4 = null;
    target.mRlSample4 = null;
    target.mIvSample5 = null;
    target.mRlSample5 = null;
    target.mIvSample6 = null;
    target.mRlSample6 = null;
    target.mBtnSubmit = null;

    // Each listener captures the target, so removing it breaks the path from a still-live view
    // back to the activity; the stored view fields are then nulled as well.
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlTelView.setOnClickListener(null);
    rlTelView = null;
    rlPhoto1View.setOnClickListener(null);
    rlPhoto1View = null;
    rlPhoto2View.setOnClickListener(null);
    rlPhoto2View = null;
    rlPhoto3View.setOnClickListener(null);
    rlPhoto3View = null;
    rlSample1View.setOnClickListener(null);
    rlSample1View = null;
    rlSample2View.setOnClickListener(null);
    rlSample2View = null;
    rlSample3View.setOnClickListener(null);
    rlSample3View = null;
    rlSample4View.setOnClickListener(null);
    rlSample4View = null;
    rlSample5View.setOnClickListener(null);
    rlSample5View = null;
    rlSample6View.setOnClickListener(null);
    rlSample6View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The superclass is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
