/*
 * Gives the base recycler adapter a ReceiveLocationViewHolder for every row, whatever the view
 * type, so all rows share one layout.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.ReceiveLocationViewHolder;

public class ReceiveLocationAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewHolder, int viewType) {
        ReceiveLocationViewHolder holder = new ReceiveLocationViewHolder(viewHolder);
        return holder;
    }
}
