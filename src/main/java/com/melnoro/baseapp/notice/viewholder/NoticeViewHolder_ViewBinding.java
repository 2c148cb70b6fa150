/*
 * When constructed with a notice row's item view, it attaches the news text view and the time text
 * view to the holder. Both are required, so a row layout without either id throws at once. unbind
 * nulls them so that the holder stops referencing the views.
 */
package com.melnoro.baseapp.notice.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

/**
 * Binds NoticeViewHolder's views; unbind clears them and may run only once.
 */
public class NoticeViewHolder_ViewBinding implements Unbinder {
    private NoticeViewHolder target;

    @UiThread
    public NoticeViewHolder_ViewBinding(NoticeViewHolder target, View source) {
        this.target = target;

        target.mTvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'mTvNews'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A repeated unbind finds target null and throws.
        this.target = null;

        target.mTvNews = null;
        target.mTvTime = null;
    }
}
