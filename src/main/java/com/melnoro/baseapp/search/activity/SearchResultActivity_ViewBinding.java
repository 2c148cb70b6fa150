/*
 * Binds the search results RecyclerView and its ClassicSmoothRefreshLayout into the activity's
 * fields after the base binding's constructor runs. unbind clears both fields before calling the
 * base unbind. No click listeners are attached here.
 */
package com.melnoro.baseapp.search.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

/**
 * Binds SearchResultActivity's views; unbind clears them and may run only once.
 */
public class SearchResultActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private SearchResultActivity target;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
        // The view with id v_refresh must be a ClassicSmoothRefreshLayout or a subclass, or this
        // lookup throws.
        target.mVRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'mVRefresh'", ClassicSmoothRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns any second unbind into an IllegalStateException.
        this.target = null;

        target.mRcvContent = null;
        target.mVRefresh = null;

        super.unbind();
    }
}
