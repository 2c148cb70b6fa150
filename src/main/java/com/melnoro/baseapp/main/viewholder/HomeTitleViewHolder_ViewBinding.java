/*
 * Constructed with the holder and its item view, it fills the title text, icon and more-link
 * fields from their ids. Each lookup is required, so a layout that lacks any of the three ids
 * fails here rather than later in the holder.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

/**
 * Binds HomeTitleViewHolder's views; unbind clears them and may run only once.
 */
public class HomeTitleViewHolder_ViewBinding implements Unbinder {
    private HomeTitleViewHolder target;

    @UiThread
    public HomeTitleViewHolder_ViewBinding(HomeTitleViewHolder target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.textMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'textMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and clearing the field before the resets lets the null check catch
        // a second call.
        HomeTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.imgIcon = null;
        target.textMore = null;
    }
}
