/*
 * Connects WorkListDetailActivity's annotated fields to the views with matching ids under a root
 * view and routes taps on the solve button to onClickIfSolve. The constructor fills every field
 * and attaches the listener. unbind nulls those fields, detaches the listener and then releases
 * the parent binding, and it can succeed only once.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class WorkListDetailActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private WorkListDetailActivity target;

    private View ifSolveView;

    @UiThread
    public WorkListDetailActivity_ViewBinding(WorkListDetailActivity target) {
        // With no root given, lookups start at the window's decor view, so the layout must already
        // be in place or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkListDetailActivity_ViewBinding(final WorkListDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_WorkNum, "field 'mTvWorkNum'", TextView.class);
        target.mSlAuthCode = Utils.findRequiredViewAsType(source, R.id.sl_authCode, "field 'mSlAuthCode'", LinearLayout.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'mTvOrderNum'", TextView.class);
        target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
        target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
        target.mTvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'mTvProblem'", TextView.class);
        target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
        // The button is looked up once as a plain View so that the same reference serves the field
        // cast and is kept in ifSolveView, which unbind needs in order to remove the listener.
        View view = Utils.findRequiredView(source, R.id.btn_ifSolve, "field 'mBtnIfSolve' and method 'onClickIfSolve'");
        target.mBtnIfSolve = Utils.castView(view, R.id.btn_ifSolve, "field 'mBtnIfSolve'", Button.class);
        ifSolveView = view;
        // The debouncing listener ignores a tap that arrives while an earlier one is still
        // pending, so overlapping taps do not each call onClickIfSolve.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIfSolve();
            }
        });
    }

    @Override
    public void unbind() {
        WorkListDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any field, so a second unbind fails the check above and throws
        // instead of touching nulled fields.
        this.target = null;

        target.mTvWorkNum = null;
        target.mSlAuthCode = null;
        target.mTvOrderNum = null;
        target.mTvTel = null;
        target.mTvPerson = null;
        target.mTvProblem = null;
        target.mTvAnswer = null;
        target.mBtnIfSolve = null;

        ifSolveView.setOnClickListener(null);
        ifSolveView = null;

        // The parent binding is released only after this class's own fields and listener.
        super.unbind();
    }
}
