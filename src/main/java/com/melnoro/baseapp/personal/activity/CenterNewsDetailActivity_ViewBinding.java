/*
 * Binds the news detail screen's title, receiver and location TextViews into the activity's fields
 * after the base binding's constructor runs. unbind reverses this: it clears the three fields
 * first and then calls the base unbind.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

/**
 * Binds CenterNewsDetailActivity's views; unbind clears them and may run only once.
 */
public class CenterNewsDetailActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private CenterNewsDetailActivity target;

    @UiThread
    public CenterNewsDetailActivity_ViewBinding(CenterNewsDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set before this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CenterNewsDetailActivity_ViewBinding(CenterNewsDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    }

    @Override
    public void unbind() {
        CenterNewsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvReceiver = null;
        target.mTvLocation = null;

        // Runs last, so this class's fields are released before the base binding does its own
        // cleanup.
        super.unbind();
    }
}
