/*
 * Connects one record row's four TextViews (order number, price, type and time) to the holder's
 * fields, taken from the given row view, and nulls them in unbind.
 */
package com.melnoro.baseapp.pay.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

/**
 * Binds RecordViewHolder's views; unbind clears them and may run only once.
 */
public class RecordViewHolder_ViewBinding implements Unbinder {
    private RecordViewHolder target;

    @UiThread
    public RecordViewHolder_ViewBinding(RecordViewHolder target, View source) {
        this.target = target;

        // A missing id or a non-TextView at any of these lookups throws with the field name in the
        // message and stops the remaining lookups.
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'mTvOrderNo'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.mTvOrderNo = null;
        target.mTvPrice = null;
        target.mTvType = null;
        target.mTvTime = null;
    }
}
