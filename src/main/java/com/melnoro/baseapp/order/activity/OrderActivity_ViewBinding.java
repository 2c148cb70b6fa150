/*
 * Adds the order screen's pager and tab layout to the base activity's bindings. The constructor
 * binds the base first through super(target, source), and unbind clears these two fields before
 * calling super.unbind().
 */
package com.melnoro.baseapp.order.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

/**
 * Binds OrderActivity's views; unbind clears them and may run only once.
 */
public class OrderActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private OrderActivity target;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target) {
        // The one-argument form searches from the window's decor view, so lookups succeed only
        // once the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mContentVp = Utils.findRequiredViewAsType(source, R.id.order_content_vp, "field 'mContentVp'", ViewPager.class);
        target.mContentTb = Utils.findRequiredViewAsType(source, R.id.order_content_tb, "field 'mContentTb'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that a repeated unbind throws here.
        this.target = null;

        target.mContentVp = null;
        target.mContentTb = null;

        super.unbind();
    }
}
