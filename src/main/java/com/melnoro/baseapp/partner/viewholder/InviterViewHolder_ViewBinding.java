/*
 * Binds five required views of one inviter row (a CircleImageView and four TextViews) into the
 * holder's fields from the row view passed in, and unbind sets those same five fields back to
 * null. There is no base binding to chain to and no listener to detach.
 */
package com.melnoro.baseapp.partner.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.CircleImageView;

/**
 * Binds InviterViewHolder's views; unbind clears them and may run only once.
 */
public class InviterViewHolder_ViewBinding implements Unbinder {
    private InviterViewHolder target;

    /**
     * There is no one-argument form: the caller must pass the row's root view as source, which
     * every lookup below searches, and a missing id or wrong view type throws.
     */
    @UiThread
    public InviterViewHolder_ViewBinding(InviterViewHolder target, View source) {
        this.target = target;

        target.mIvHpic = Utils.findRequiredViewAsType(source, R.id.iv_hpic, "field 'mIvHpic'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviterViewHolder target = this.target;
        // Guards against a second unbind; @CallSuper asks any overriding subclass to still call
        // this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHpic = null;
        target.mTvName = null;
        target.mTvLevel = null;
        target.mTvTime = null;
        target.mTvState = null;
    }
}
