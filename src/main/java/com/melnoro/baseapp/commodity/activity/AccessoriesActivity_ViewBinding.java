/*
 * Binds AccessoriesActivity's search bar, back image, list and refresh layout from the given view,
 * and wires the back image to clickBack. unbind clears the fields, removes the click listener and
 * then hands off to the base binding; it may run only once.
 */
package com.melnoro.baseapp.commodity.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;

public class AccessoriesActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private AccessoriesActivity target;

    private View imgBackView;

    @UiThread
    public AccessoriesActivity_ViewBinding(AccessoriesActivity target) {
        // The one-argument form binds against the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccessoriesActivity_ViewBinding(final AccessoriesActivity target, View source) {
        // The base binding runs first, so the fields that BaseMCVActivity declares are set before
        // this class's own.
        super(target, source);

        this.target = target;

        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        View view;
        // Looked up once for both the field and the click listener; the description names both, so
        // a missing view reports every member that needed it.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mIvBack' and method 'clickBack'");
        target.mIvBack = Utils.castView(view, R.id.img_back, "field 'mIvBack'", ImageView.class);
        imgBackView= view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls clickBack
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickBack();
            }
        });
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.smdRefresh = Utils.findRequiredViewAsType(source, R.id.smd_refresh, "field 'smdRefresh'", ClassicSmoothRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AccessoriesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSearch = null;
        target.mIvBack = null;
        target.rcv = null;
        target.smdRefresh = null;

        // The view is kept only so that its listener can be removed here, which drops the
        // listener's hold on the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;

        // The base unbind runs last, after this class's own fields and listener are cleared.
        super.unbind();
    }
}
