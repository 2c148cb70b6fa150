/*
 * Constructed with the fragment and its root view, it looks up the list, the refresh layout and
 * the search row by id. It stores them in the fragment's fields and routes search-row clicks to
 * onSearchClick; unbind undoes both steps.
 */
package com.melnoro.baseapp.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

/**
 * Binds HomeFragment's views and click handlers; unbind clears them and may run only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Kept so that unbind can detach the click listener even after the fragment's llSearch field
     * has been cleared.
     */
    private View viewLlSearch;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.smdRefresh = Utils.findRequiredViewAsType(source, R.id.smd_refresh, "field 'smdRefresh'", ClassicSmoothRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onSearchClick'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        viewLlSearch = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
        // double tap calls onSearchClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets makes a second unbind throw at the check above
        // instead of repeating the work.
        this.target = null;

        target.rcv = null;
        target.smdRefresh = null;
        target.llSearch = null;

        viewLlSearch.setOnClickListener(null);
        viewLlSearch = null;
    }
}
