/*
 * Gives the base recycler adapter a BuyAnotherViewHolder for every row, built on the parent group.
 * The view type is ignored, so all rows share one layout.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.BuyAnotherViewHolder;

public class BuyAnotherAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        BuyAnotherViewHolder holder = new BuyAnotherViewHolder(viewGroup);
        return holder;
    }
}
