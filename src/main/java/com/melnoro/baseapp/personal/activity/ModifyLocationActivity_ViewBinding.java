/*
 * Connects ModifyLocationActivity's annotated fields and click handlers to views in its layout,
 * and detaches them again. The constructor looks up every bound id under a root view and assigns
 * the activity fields. For four of the ids it also sets debouncing listeners that call the
 * matching onClick method, and it keeps those four views so unbind can remove the listeners.
 * unbind nulls every field and listener and may run only once.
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

public class ModifyLocationActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private ModifyLocationActivity target;

  private View placeClickView;
  private View chainClickView;
  private View addChainClickView;
  private View submitClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  @UiThread
  public ModifyLocationActivity_ViewBinding(ModifyLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLocationActivity_ViewBinding(final ModifyLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.personal_insertlocation_flow, "field 'mFlowLayout'", FlowLayout.class);
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.personal_insertlocation_ll_add, "field 'mLlAdd'", LinearLayout.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.personal_insertlocation_et_input, "field 'mEtInput'", EditText.class);
    target.mIvSubmit = Utils.findRequiredViewAsType(source, R.id.personal_insertlocation_iv_submit, "field 'mIvSubmit'", ImageView.class);
    target.mEtReceiver = Utils.findRequiredViewAsType(source, R.id.et_insertlocation_receiver, "field 'mEtReceiver'", EditText.class);
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_insertlocation_tel, "field 'mEtTel'", EditText.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_insertlocation_place, "field 'mTvPlace'", TextView.class);
    // An id with both a field and a click method is found once as a plain View, cast for the
    // field, and kept in a member so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_insertlocation_place, "field 'mLlPlace' and method 'onClickPlace'");
    target.mLlPlace = Utils.castView(view, R.id.ll_insertlocation_place, "field 'mLlPlace'", LinearLayout.class);
    placeClickView = view;
    // DebouncingOnClickListener drops a click that arrives while a recent click on any such
    // listener is still being handled.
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
    chainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChain();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insertlocation_add, "field 'mTvAdd' and method 'onClickAddChain'");
    target.mTvAdd = Utils.castView(view, R.id.tv_insertlocation_add, "field 'mTvAdd'", TextView.class);
    addChainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddChain();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_insertlocation_submit, "field 'mBtnSubmit' and method 'onClickSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_insertlocation_submit, "field 'mBtnSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyLocationActivity target = this.target;
    // A second unbind fails here at once, before it can touch the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any later use fails with
    // a NullPointerException instead of reaching a detached view.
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

    // Each listener holds the activity through target, so it is removed before the saved view
    // reference is dropped.
    placeClickView.setOnClickListener(null);
    placeClickView = null;
    chainClickView.setOnClickListener(null);
    chainClickView = null;
    addChainClickView.setOnClickListener(null);
    addChainClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    // The base binding releases its own fields last, after this class's fields.
    super.unbind();
  }
}
