/*
 * Connects a ListFilterDialogFragment to its views. The constructor looks up the three EditTexts,
 * the RecyclerView and both buttons in the source view, and sends debounced submit clicks to
 * clickSubmit. unbind clears every field and detaches that listener, and a second unbind throws.
 */
package com.melnoro.baseapp.commodity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class ListFilterDialogFragment_ViewBinding implements Unbinder {
    private ListFilterDialogFragment target;

    private View btnSubmitView;

    @UiThread
    public ListFilterDialogFragment_ViewBinding(final ListFilterDialogFragment target, View source) {
        this.target = target;
        // Each lookup throws when its id is absent or the view is not of the requested class, so
        // the layout must contain all six ids.
        this.target.mEtMinMoney = Utils.findRequiredViewAsType(source, R.id.et_screen_minMoney, "field 'mEtMinMoney'", EditText.class);
        this.target.mEtMaxMoney = Utils.findRequiredViewAsType(source, R.id.et_screen_maxMoney, "field 'mEtMaxMoney'", EditText.class);
        this.target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_screen_num, "field 'mEtNum'", EditText.class);
        this.target.mRvScreen = Utils.findRequiredViewAsType(source, R.id.rv_screen, "field 'mRvScreen'", RecyclerView.class);
        this.target.mBtnReset = Utils.findRequiredViewAsType(source, R.id.btn_screen_reset, "field 'mBtnReset'", Button.class);
        // The submit view is fetched untyped so the same reference can be cast for the field and
        // also kept in btnSubmitView for unbind.
        View view = Utils.findRequiredView(source, R.id.btn_screen_submit, "field 'mBtnSubmit' and method 'clickSubmit'");
        this.target.mBtnSubmit = Utils.castView(view, R.id.btn_screen_submit, "field 'mBtnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListFilterDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.mEtMinMoney = null;
        target.mEtMaxMoney = null;
        target.mEtNum = null;
        target.mRvScreen = null;
        target.mBtnReset = null;
        target.mBtnSubmit = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
