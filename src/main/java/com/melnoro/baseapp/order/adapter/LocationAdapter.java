/*
 * Gives the base recycler adapter a LocationViewHolder for every row, whatever the view type, so
 * all rows look the same.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.LocationViewHolder;

public class LocationAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewHolder, int viewType) {
        LocationViewHolder holder = new LocationViewHolder(viewHolder);
        return holder;
    }
}
