/*
 * Fills the holder's four TextView fields (ranking, name, price, time) from the row view given as
 * source, and clears them again in unbind. The holder is referenced only through target, which
 * unbind nulls first, so a repeat call throws.
 */
package com.melnoro.baseapp.partner.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

/**
 * Binds RankingViewHolder's views; unbind clears them and may run only once.
 */
public class RankingViewHolder_ViewBinding implements Unbinder {
    private RankingViewHolder target;

    @UiThread
    public RankingViewHolder_ViewBinding(RankingViewHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType both finds the view and checks that it is a TextView,
        // throwing with the field name if the id is missing or the type differs.
        target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRanking = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvTime = null;
    }
}
