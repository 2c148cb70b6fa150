/*
 * Gives the base recycler adapter a WareViewHolder for every row, whatever the view type, so all
 * rows look alike.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.WareViewHolder;

public class WareAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewHolder, int viewType) {
        WareViewHolder holder = new WareViewHolder(viewHolder);
        return holder;
    }
}
