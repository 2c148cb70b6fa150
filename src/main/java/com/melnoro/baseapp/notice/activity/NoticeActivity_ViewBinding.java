/*
 * Binds the notice list on top of the base activity's views: both constructors reach super(target,
 * source) first. unbind clears its own field before delegating to super.unbind().
 */
package com.melnoro.baseapp.notice.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;

/**
 * Binds NoticeActivity's views; unbind clears them and may run only once.
 */
public class NoticeActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
    private NoticeActivity target;

    @UiThread
    public NoticeActivity_ViewBinding(NoticeActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        NoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before super.unbind() so that a repeated call stops at the check above.
        this.target = null;

        target.mRvContent = null;

        super.unbind();
    }
}
