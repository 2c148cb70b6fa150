/*
 * Looks up the itemtext view inside a ChainItemView, assigns it to mItemtext and routes its
 * debounced clicks to onClickItem with the clicked view.
 */
package com.melnoro.baseapp.base.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

/**
 * Binds ChainItemView's views and click handlers; unbind clears them and may run only once.
 */
public class ChainItemView_ViewBinding implements Unbinder {
    private ChainItemView target;

    private View viewItemtext;

    @UiThread
    public ChainItemView_ViewBinding(ChainItemView target) {
        // ChainItemView is itself the view searched, so itemtext must be that view or one of its
        // descendants.
        this(target, target);
    }

    @UiThread
    public ChainItemView_ViewBinding(final ChainItemView target, View source) {
        this.target = target;

        View view;
        // Throws when no view has this id; castView throws when the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.itemtext, "field 'mItemtext' and method 'onClickItem'");
        target.mItemtext = Utils.castView(view, R.id.itemtext, "field 'mItemtext'", TextView.class);
        viewItemtext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChainItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that a repeated unbind fails at the check above.
        this.target = null;

        target.mItemtext = null;

        // Clearing the listener drops the view's reference to this handler and, through it, to the
        // target.
        viewItemtext.setOnClickListener(null);
        viewItemtext = null;
    }
}
