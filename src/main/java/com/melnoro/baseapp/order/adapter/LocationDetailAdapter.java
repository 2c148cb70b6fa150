/*
 * Gives the base recycler adapter a LocationDetailViewHolder for every row, whatever the view
 * type, so all rows share one layout.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.LocationDetailViewHolder;

public class LocationDetailAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewHolder, int viewType) {
        LocationDetailViewHolder holder = new LocationDetailViewHolder(viewHolder);
        return holder;
    }
}
