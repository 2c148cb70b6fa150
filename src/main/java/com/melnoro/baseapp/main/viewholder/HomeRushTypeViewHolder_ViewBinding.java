/*
 * Constructed with the view holder and its item view, it finds the tab strip and the pager by id
 * and stores them in the holder. A missing or wrongly typed view throws during construction, and a
 * second unbind throws IllegalStateException.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.widget.TopViewPage;

/**
 * Binds HomeRushTypeViewHolder's views; unbind clears them and may run only once.
 */
public class HomeRushTypeViewHolder_ViewBinding implements Unbinder {
    private HomeRushTypeViewHolder target;

    @UiThread
    public HomeRushTypeViewHolder_ViewBinding(HomeRushTypeViewHolder target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mVpRush = Utils.findRequiredViewAsType(source, R.id.vp_rush, "field 'mVpRush'", TopViewPage.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRushTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that any later unbind fails the check above.
        this.target = null;

        target.mTabLayout = null;
        target.mVpRush = null;
    }
}
