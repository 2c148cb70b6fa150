/*
 * Binds ChainViewHolder's name and check-mark fields to the views with matching ids under the
 * given root view, and unbind releases those references exactly once.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class ChainViewHolder_ViewBinding implements Unbinder {
    private ChainViewHolder target;

    @UiThread
    public ChainViewHolder_ViewBinding(ChainViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent or the view has another type.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_chain_name, "field 'mTvName'", TextView.class);
        target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_chain_check, "field 'mIvCheck'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChainViewHolder target = this.target;
        // Target is cleared before the fields, so a second unbind call finds null and throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mIvCheck = null;
    }
}
