/*
 * Gives the base recycler adapter a ReceiveDetailViewHolder for every row, with no delete listener
 * attached, whatever the view type.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.ReceiveDetailViewHolder;

public class ReceiveDetailAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewHolder, int viewType) {
        ReceiveDetailViewHolder holder = new ReceiveDetailViewHolder(viewHolder);
        return holder;
    }
}
