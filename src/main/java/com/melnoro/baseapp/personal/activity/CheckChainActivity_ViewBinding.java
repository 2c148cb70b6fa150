/*
 * Binds CheckChainActivity's RecyclerView field to rv_checkchain_content on top of the base
 * binding and clears it on unbind, which throws if run twice.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class CheckChainActivity_ViewBinding extends BaseMCVActivity_ViewBinding {

    private CheckChainActivity target;

    @UiThread
    public CheckChainActivity_ViewBinding(CheckChainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckChainActivity_ViewBinding(CheckChainActivity target, View source) {
        super(target, source);
        this.target = target;

        // The id differs from the field name; the error text names mRvContent if the view is
        // missing or of another type.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_checkchain_content, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CheckChainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call hit the check above.
        this.target = null;

        target.mRvContent = null;

        super.unbind();
    }
}
