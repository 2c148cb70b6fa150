/*
 * Finds the round avatar image and two text views in an item view and stores them in
 * EvaluateViewHolder's fields, with no click handling; unbind nulls all three.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.CircleImageView;

/**
 * Binds EvaluateViewHolder's views; unbind clears them and may run only once.
 */
public class EvaluateViewHolder_ViewBinding implements Unbinder {
    private EvaluateViewHolder target;

    @UiThread
    public EvaluateViewHolder_ViewBinding(EvaluateViewHolder target, View source) {
        // Kept only so unbind can reach the fields and detect a second call.
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the error
        // message names the field.
        target.mIvHpic = Utils.findRequiredViewAsType(source, R.id.iv_hpic, "field 'mIvHpic'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHpic = null;
        target.mTvName = null;
        target.mTvEvaluate = null;
    }
}
