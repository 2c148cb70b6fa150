/*
 * Connects HomeGridCommodityViewHolder to its grid. The constructor finds the GridLayout by id in
 * the source view, fails if it is missing or has another type, and stores it in the holder's
 * field. unbind clears that field once; a second call throws IllegalStateException.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class HomeGridCommodityViewHolder_ViewBinding implements Unbinder {
    private HomeGridCommodityViewHolder target;

    @UiThread
    public HomeGridCommodityViewHolder_ViewBinding(HomeGridCommodityViewHolder target, View source) {
        this.target = target;

        target.glMainContent = Utils.findRequiredViewAsType(source, R.id.gl_main_content, "field 'glMainContent'", GridLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeGridCommodityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.glMainContent = null;
    }
}
