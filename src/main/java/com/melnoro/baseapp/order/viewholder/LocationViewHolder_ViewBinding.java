/*
 * Connects LocationViewHolder's five view fields to the views in its inflated layout and later
 * clears them. The constructor looks up each id under source and checks the view's type, so a
 * missing view or one of another class fails at bind time. unbind sets the fields back to null and
 * can run only once.
 */
package com.melnoro.baseapp.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

public class LocationViewHolder_ViewBinding implements Unbinder {
    private LocationViewHolder target;

    @UiThread
    public LocationViewHolder_ViewBinding(LocationViewHolder target, View source) {
        this.target = target;

        // If the id is absent or the view's class does not match, this throws with a message
        // naming the field.
        target.mLlOpen = Utils.findRequiredViewAsType(source, R.id.order_holder_ll_open, "field 'mLlOpen'", LinearLayout.class);
        target.mCb = Utils.findRequiredViewAsType(source, R.id.order_holder_cb, "field 'mCb'", CheckBox.class);
        target.mTvChain = Utils.findRequiredViewAsType(source, R.id.order_holder_tv_chain, "field 'mTvChain'", TextView.class);
        target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.order_holder_iv_chain, "field 'mIvOpen'", ImageView.class);
        target.mRvChain = Utils.findRequiredViewAsType(source, R.id.order_holder_rv_chain, "field 'mRvChain'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationViewHolder target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlOpen = null;
        target.mCb = null;
        target.mTvChain = null;
        target.mIvOpen = null;
        target.mRvChain = null;
    }
}
