/*
 * Wires one required title TextView from the activity's layout into the activity's mTvTitle field,
 * after the base binding's constructor has run. The one-argument constructor searches the window's
 * decor view. unbind nulls that field and then hands off to the base unbind.
 */
package com.melnoro.baseapp.partner.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

/**
 * Binds AuditStateActivity's views; unbind clears them and may run only once.
 */
public class AuditStateActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private AuditStateActivity target;

    @UiThread
    public AuditStateActivity_ViewBinding(AuditStateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditStateActivity_ViewBinding(AuditStateActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AuditStateActivity target = this.target;
        // A second unbind finds target already null and throws here, so the owner must call unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;

        super.unbind();
    }
}
