/*
 * Binds the evaluate screen after the base activity's views. It fills the picture, name, selection
 * icon, selection row, input field and submit button, and routes clicks on the row and on the
 * button to onClickSel and onClickSubmit. The two clickable views are kept in their own fields so
 * that unbind can remove their listeners before handing off to super.unbind().
 */
package com.melnoro.baseapp.order.activity;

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

/**
 * Binds InsertEvaluateActivity's views and click handlers; unbind clears them and may run only once.
 */
public class InsertEvaluateActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private InsertEvaluateActivity target;

    private View viewLlSel;
    private View viewBtnSubmit;

    @UiThread
    public InsertEvaluateActivity_ViewBinding(InsertEvaluateActivity target) {
        // Searches from the decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InsertEvaluateActivity_ViewBinding(final InsertEvaluateActivity target, View source) {
        super(target, source);

        this.target = target;

        // Reused for each clickable view: it is found untyped first, then cast, so the same View
        // object gets the listener.
        View view;
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvSel = Utils.findRequiredViewAsType(source, R.id.iv_sel, "field 'mIvSel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_sel, "field 'mLlSel' and method 'onClickSel'");
        target.mLlSel = Utils.castView(view, R.id.ll_sel, "field 'mLlSel'", LinearLayout.class);
        viewLlSel = view;
        // Debounced, so repeated taps in quick succession reach onClickSel only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSel();
            }
        });
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickSubmit'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewBtnSubmit = view;
        // The same debouncing applies to submit and keeps a fast double tap from calling
        // onClickSubmit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        InsertEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a second unbind into an IllegalStateException before the
        // listener fields, by then null, are dereferenced.
        this.target = null;

        target.mIvPic = null;
        target.mTvName = null;
        target.mIvSel = null;
        target.mLlSel = null;
        target.mEtInput = null;
        target.mBtnSubmit = null;

        viewLlSel.setOnClickListener(null);
        viewLlSel = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;

        super.unbind();
    }
}
