/*
 * Binds CenterNewsActivity's single RecyclerView field on top of the base binding and clears it
 * again on unbind, which throws if called a second time.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;

public class CenterNewsActivity_ViewBinding extends BaseMCVActivity_ViewBinding {

    private CenterNewsActivity target;

    @UiThread
    public CenterNewsActivity_ViewBinding(CenterNewsActivity target) {
        // The decor view serves as the search root when none is supplied.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CenterNewsActivity_ViewBinding(CenterNewsActivity target, View source) {
        super(target, source);
        this.target = target;

        // Fails with an error naming mRvContent if rv_content is missing or not a
        // RefreshRecyclerView.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        CenterNewsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the field drops the activity's reference to the bound view.
        target.mRvContent = null;

        super.unbind();
    }
}
