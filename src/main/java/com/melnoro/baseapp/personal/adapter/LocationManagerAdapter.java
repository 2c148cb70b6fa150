/*
 * Builds a LocationManagerViewHolder for every view type and gives it the chain listener stored
 * through setOnClickChainListener.
 */
package com.melnoro.baseapp.personal.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.personal.viewholder.LocationManagerViewHolder;

public class LocationManagerAdapter extends BaseRcvAdapter {

    private LocationManagerViewHolder.OnClickChainListener listener;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        LocationManagerViewHolder viewHolder = new LocationManagerViewHolder(parent);
        // The listener is passed by value at creation, so setting it later does not reach holders
        // already built.
        viewHolder.setOnChainClickListener(this.listener);
        return viewHolder;
    }

    public void setOnClickChainListener(LocationManagerViewHolder.OnClickChainListener listener) {
        this.listener = listener;
    }
}
