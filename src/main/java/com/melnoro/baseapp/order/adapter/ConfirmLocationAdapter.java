/*
 * Builds a ConfirmLocationViewHolder for each row and passes it the stored delete listener, so a
 * delete tap in a row reaches the registering screen.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.ConfirmLocationViewHolder;

public class ConfirmLocationAdapter extends BaseRcvAdapter {
    private ConfirmLocationViewHolder.OnClickDeleteListener listener;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewHolder, int viewType) {
        ConfirmLocationViewHolder holder = new ConfirmLocationViewHolder(viewHolder);
        holder.setOnClickDeleteListener(listener);
        return holder;
    }

    /**
     * Takes effect only for holders created after this call; earlier holders keep the listener
     * they were given.
     */
    public void setOnClickDeleteListener(ConfirmLocationViewHolder.OnClickDeleteListener listener) {
        this.listener = listener;
    }
}
