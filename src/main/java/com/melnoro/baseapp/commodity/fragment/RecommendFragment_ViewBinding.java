/*
 * Finds the refresh layout and the RecyclerView in the fragment's view and stores them in
 * RecommendFragment's fields, and unbind nulls them. It attaches no listeners and has no base
 * binding to chain to.
 */
package com.melnoro.baseapp.commodity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

/**
 * Binds RecommendFragment's views; unbind clears them and may run only once.
 */
public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    /**
     * Unlike the activity bindings, there is no decor-view constructor, so the caller must pass
     * the fragment's inflated root.
     */
    @UiThread
    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;

        target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", ClassicSmoothRefreshLayout.class);
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a second unbind throw at the check above.
        this.target = null;

        target.vRefresh = null;
        target.rcvContent = null;
    }
}
