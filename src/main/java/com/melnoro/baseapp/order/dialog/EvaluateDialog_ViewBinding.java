/*
 * Constructed with the dialog and its view, it fills the evaluation list, the close icon and the
 * submit button. It wires the icon to onClickClose and the button to onClickSubmit through
 * debouncing listeners. References to the two clickable views are held separately so that unbind
 * can detach their listeners, and a second unbind throws.
 */
package com.melnoro.baseapp.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

/**
 * Binds EvaluateDialog's views and click handlers; unbind clears them and may run only once.
 */
public class EvaluateDialog_ViewBinding implements Unbinder {
    private EvaluateDialog target;

    private View viewIvClose;
    private View viewBtnSubmit;

    @UiThread
    public EvaluateDialog_ViewBinding(final EvaluateDialog target, View source) {
        this.target = target;

        // Holds each clickable view between the untyped lookup and the cast, so the same instance
        // gets the listener.
        View view;
        target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClickClose'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        viewIvClose = view;
        // Debouncing drops repeated taps that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickSubmit'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that a second unbind stops at the check above.
        this.target = null;

        target.mRvEvaluate = null;
        target.mIvClose = null;
        target.mBtnSubmit = null;

        // Listeners are detached because they capture the dialog; leaving them would keep it
        // reachable from the views.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
