/*
 * Binds one collection row: a selection ImageView wired to clickSel, two more ImageViews, and
 * seven TextViews for time, state, item name, price, sell count and two places. unbind nulls all
 * ten holder fields, detaches the selection listener through viewImgSel, and throws if it has
 * already run. There is no base binding, so nothing else is released.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;

/**
 * Binds CollectionViewHolder's views and click handlers; unbind clears them and may run only once.
 */
public class CollectionViewHolder_ViewBinding implements Unbinder {
    private CollectionViewHolder target;

    /**
     * Only the selection image has a listener, so it is the only view kept for detaching in
     * unbind.
     */
    private View viewImgSel;

    @UiThread
    public CollectionViewHolder_ViewBinding(final CollectionViewHolder target, View source) {
        this.target = target;

        View view;
        // Found untyped, so the same view gets both the ImageView cast and the debounced listener;
        // the description names the field and the method for the exception if img_sel is absent.
        view = Utils.findRequiredView(source, R.id.img_sel, "field 'mImgSel' and method 'clickSel'");
        target.mImgSel = Utils.castView(view, R.id.img_sel, "field 'mImgSel'", ImageView.class);
        viewImgSel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // clickSel takes no argument, so p0 is not passed on.
                target.clickSel();
            }
        });
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
        target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_itemName, "field 'mTvItemName'", TextView.class);
        target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_itemPrice, "field 'mTvItemPrice'", TextView.class);
        target.mTvSellCount = Utils.findRequiredViewAsType(source, R.id.tv_sellCount, "field 'mTvSellCount'", TextView.class);
        target.mTvCreatePlace = Utils.findRequiredViewAsType(source, R.id.tv_createPlace, "field 'mTvCreatePlace'", TextView.class);
        target.mTvSendPlace = Utils.findRequiredViewAsType(source, R.id.tv_sendPlace, "field 'mTvSendPlace'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeat call fail at the check above.
        this.target = null;

        target.mImgSel = null;
        target.mIvPic = null;
        target.mIvLocation = null;
        target.mTvTime = null;
        target.mTvState = null;
        target.mTvItemName = null;
        target.mTvItemPrice = null;
        target.mTvSellCount = null;
        target.mTvCreatePlace = null;
        target.mTvSendPlace = null;

        // Removing the listener drops the anonymous class's reference to the holder.
        viewImgSel.setOnClickListener(null);
        viewImgSel = null;
    }
}
