/*
 * Builds a LocationDetailViewHolder for every view type and gives it the place listener stored
 * through setOnClickPlaceListener.
 */
package com.melnoro.baseapp.personal.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.personal.viewholder.LocationDetailViewHolder;

public class LocationDetailAdapter extends BaseRcvAdapter {

    private LocationDetailViewHolder.OnClickPlaceListener listener;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        LocationDetailViewHolder viewHolder = new LocationDetailViewHolder(parent);
        // Only holders created after the setter call get the listener; holders built earlier keep
        // the old value, or null if none was set.
        viewHolder.setOnClickPlaceListener(this.listener);
        return viewHolder;
    }

    public void setOnClickPlaceListener(LocationDetailViewHolder.OnClickPlaceListener listener) {
        this.listener = listener;
    }
}
