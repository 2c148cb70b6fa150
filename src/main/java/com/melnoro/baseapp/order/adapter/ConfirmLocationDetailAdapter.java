/*
 * Builds ReceiveDetailViewHolder rows and, unlike ReceiveDetailAdapter, passes each one the stored
 * delete listener.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.ReceiveDetailViewHolder;

public class ConfirmLocationDetailAdapter extends BaseRcvAdapter {
    ReceiveDetailViewHolder.OnClickDeleteListener listener;

    /**
     * Call before rows are created, because each holder receives the listener only once, when it
     * is built.
     */
    public void setOnClickDeleteListener(ReceiveDetailViewHolder.OnClickDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewHolder, int viewType) {
        ReceiveDetailViewHolder holder = new ReceiveDetailViewHolder(viewHolder);
        holder.setOnClickDeleteListener(listener);
        return holder;
    }
}
