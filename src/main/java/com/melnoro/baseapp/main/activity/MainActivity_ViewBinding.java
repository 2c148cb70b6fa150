/*
 * Binds MainActivity's NoScrollViewPager and flyco CommonTabLayout after the base binding, and
 * clears both before the base binding is released. No listeners are attached, so unbind only nulls
 * fields.
 */
package com.melnoro.baseapp.main.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.NoScrollViewPager;

/**
 * Binds MainActivity's views; unbind clears them and may run only once.
 */
public class MainActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // Base views are bound first; if one of them is missing, its lookup throws before this
        // class's lookups run.
        super(target, source);

        this.target = target;

        target.vpMainPager = Utils.findRequiredViewAsType(source, R.id.vp_mainPager, "field 'vpMainPager'", NoScrollViewPager.class);
        target.ctlMainTab = Utils.findRequiredViewAsType(source, R.id.ctl_mainTab, "field 'ctlMainTab'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeat call throw at the check above.
        this.target = null;

        target.vpMainPager = null;
        target.ctlMainTab = null;

        // Base bindings are released last, in the reverse of the constructor's order.
        super.unbind();
    }
}
