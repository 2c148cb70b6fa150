/*
 * Connects AfterSaleActivity's annotated fields and click handler to the views of its layout,
 * after the base binding has done its own part. The constructor looks up each required view,
 * stores it on the activity, and keeps the clickable view so unbind can detach its listener;
 * unbind clears all of these and may run only once.
 */
package com.melnoro.baseapp.personal.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;

public class AfterSaleActivity_ViewBinding extends BaseMCVActivity_ViewBinding {

    private AfterSaleActivity target;

    private View viewTvInsertWorkList;

    @UiThread
    public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
        // Without an explicit root the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The description string appears in the error raised if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_insertWorkList, "field 'mTvInsertWorkList' and method 'clickInsertWorkList'");
        target.mTvInsertWorkList = Utils.castView(view, R.id.tv_insertWorkList, "field 'mTvInsertWorkList'", TextView.class);
        this.viewTvInsertWorkList = view;
        // The debouncing listener ignores repeat clicks delivered in quick succession, so rapid
        // taps call clickInsertWorkList once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickInsertWorkList();
            }
        });

        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AfterSaleActivity target = this.target;
        // A null target means unbind already ran; a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvInsertWorkList = null;
        target.mLlContent = null;

        // The listener is removed so the view no longer refers back to the activity.
        this.viewTvInsertWorkList.setOnClickListener(null);
        this.viewTvInsertWorkList = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
