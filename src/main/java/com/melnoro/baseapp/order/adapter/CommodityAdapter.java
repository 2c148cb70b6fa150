/*
 * Gives the base recycler adapter a CommodityViewHolder for every row, whatever the view type, so
 * all rows share one layout.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.CommodityViewHolder;

public class CommodityAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewHolder, int viewType) {
        CommodityViewHolder holder = new CommodityViewHolder(viewHolder);
        return holder;
    }
}
