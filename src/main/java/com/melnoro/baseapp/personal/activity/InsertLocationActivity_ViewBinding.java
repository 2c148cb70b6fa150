/*
 * Connects InsertLocationActivity's view fields to the views in its layout and routes clicks on
 * five of those views to the activity's handler methods. The constructor looks up each view by id
 * and assigns it to the matching target field. It also keeps each clickable view in its own field.
 * unbind later uses those fields to clear the target's view fields and remove the click listeners.
 * Base-class bindings are set up first and torn down last.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.nex3z.flowlayout.FlowLayout;

public class InsertLocationActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Held so unbind can null out the activity's fields. It is set to null in unbind to mark the
   * bindings as cleared.
   */
  private InsertLocationActivity target;

  /**
   * This field and the four that follow hold the clickable views, so that unbind can detach their
   * listeners.
   */
  private View insertSubmitView;

  private View placeView;

  private View chainView;

  private View addChainView;

  private View submitView;

  @UiThread
  public InsertLocationActivity_ViewBinding(InsertLocationActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertLocationActivity_ViewBinding(InsertLocationActivity target, View source) {
    // The base class binds its own fields before this class binds the activity's fields.
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the id is missing or
    // the view has the wrong type.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.personal_insertlocation_flow, "field 'mFlowLayout'", FlowLayout.class);
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.personal_insertlocation_ll_add, "field 'mLlAdd'", LinearLayout.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.personal_insertlocation_et_input, "field 'mEtInput'", EditText.class);
    View view;
    // For clickable views, the view is fetched once and then cast. The error description names
    // both the field and the handler method it feeds.
    view = Utils.findRequiredView(source, R.id.personal_insertlocation_iv_submit, "field 'mIvSubmit' and method 'InsertLocation'");
    target.mIvSubmit = Utils.castView(view, R.id.personal_insertlocation_iv_submit, "field 'mIvSubmit'", ImageView.class);
    insertSubmitView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.InsertLocation();
      }
    });
    target.mEtReceiver = Utils.findRequiredViewAsType(source, R.id.et_insertlocation_receiver, "field 'mEtReceiver'", EditText.class);
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_insertlocation_tel, "field 'mEtTel'", EditText.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_insertlocation_place, "field 'mTvPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_insertlocation_place, "field 'mLlPlace' and method 'onClickPlace'");
    target.mLlPlace = Utils.castView(view, R.id.ll_insertlocation_place, "field 'mLlPlace'", LinearLayout.class);
    placeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlace();
      }
    });
    target.mEtDetailPlace = Utils.findRequiredViewAsType(source, R.id.et_insertlocation_detailPlace, "field 'mEtDetailPlace'", EditText.class);
    target.mTvChain = Utils.findRequiredViewAsType(source, R.id.tv_insertlocation_chain, "field 'mTvChain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_insertlocation_chain, "field 'mLlChain' and method 'onClickChain'");
    target.mLlChain = Utils.castView(view, R.id.ll_insertlocation_chain, "field 'mLlChain'", LinearLayout.class);
    chainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChain();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insertlocation_add, "field 'mTvAdd' and method 'onClickAddChain'");
    target.mTvAdd = Utils.castView(view, R.id.tv_insertlocation_add, "field 'mTvAdd'", TextView.class);
    addChainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddChain();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_insertlocation_submit, "field 'mBtnSubmit' and method 'onClickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_insertlocation_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    InsertLocationActivity target = this.target;
    // A second call to unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
    target.mLlAdd = null;
    target.mEtInput = null;
    target.mIvSubmit = null;
    target.mEtReceiver = null;
    target.mEtTel = null;
    target.mTvPlace = null;
    target.mLlPlace = null;
    target.mEtDetailPlace = null;
    target.mTvChain = null;
    target.mLlChain = null;
    target.mTvAdd = null;
    target.mBtnSubmit = null;

    // Removing the listeners drops their references to the activity through target.
    insertSubmitView.setOnClickListener(null);
    insertSubmitView = null;
    placeView.setOnClickListener(null);
    placeView = null;
    chainView.setOnClickListener(null);
    chainView = null;
    addChainView.setOnClickListener(null);
    addChainView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base-class bindings are cleared last, mirroring the constructor, which set them up
    // first.
    super.unbind();
  }
}
