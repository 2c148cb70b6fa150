/*
 * Connects a CategoryDialogFragment to its inflated views. The constructor fills mIvBack and
 * mRvCategory from the source view and routes back-button clicks to clickBack, and unbind clears
 * those fields and the listener. unbind may run only once per binding.
 */
package com.melnoro.baseapp.commodity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class CategoryDialogFragment_ViewBinding implements Unbinder {
    private CategoryDialogFragment target;

    private View ivBackView;

    @UiThread
    public CategoryDialogFragment_ViewBinding(final CategoryDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the source view, and its message
        // names the field and method given in the description string.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'clickBack'");
        target.mIvBack = view;
        // Kept so unbind can detach the click listener after the target's field is cleared.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mRvCategory = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
