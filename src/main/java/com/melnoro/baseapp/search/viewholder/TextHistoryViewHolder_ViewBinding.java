/*
 * Binds one history row: the history text and a delete container both send their clicks, with the
 * tapped view, to onViewClicked, and a SwipeMenuLayout is stored with no listener. unbind nulls
 * the three holder fields and detaches both listeners through the two private view fields.
 */
package com.melnoro.baseapp.search.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.melnoro.baseapp.R;

/**
 * Binds TextHistoryViewHolder's views and click handlers; unbind clears them and may run only once.
 */
public class TextHistoryViewHolder_ViewBinding implements Unbinder {
    private TextHistoryViewHolder target;

    /**
     * One reference per clickable view, because target's fields are nulled before the listeners
     * are removed in unbind.
     */
    private View viewTextHistory;
    private View viewLlDel;

    @UiThread
    public TextHistoryViewHolder_ViewBinding(final TextHistoryViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.text_history, "field 'textHistory' and method 'onViewClicked'");
        target.textHistory = Utils.castView(view, R.id.text_history, "field 'textHistory'", TextView.class);
        viewTextHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both views use this same handler; p0 is the tapped view, either the text or the
                // delete container.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
        target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
        viewLlDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The SwipeMenuLayout type is checked by this lookup, which throws if sml_container is
        // some other kind of view.
        target.smlContainer = Utils.findRequiredViewAsType(source, R.id.sml_container, "field 'smlContainer'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextHistoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textHistory = null;
        target.llDel = null;
        target.smlContainer = null;

        viewTextHistory.setOnClickListener(null);
        viewTextHistory = null;
        viewLlDel.setOnClickListener(null);
        viewLlDel = null;
    }
}
