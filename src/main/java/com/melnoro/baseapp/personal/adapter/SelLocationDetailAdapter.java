/*
 * Builds a SelLocationDetailViewHolder for every view type and gives it the place listener stored
 * through setOnClickPlaceListener.
 */
package com.melnoro.baseapp.personal.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.personal.viewholder.SelLocationDetailViewHolder;

public class SelLocationDetailAdapter extends BaseRcvAdapter {
    private SelLocationDetailViewHolder.OnClickPlaceListener listener;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        SelLocationDetailViewHolder viewHolder = new SelLocationDetailViewHolder(parent);
        // The listener is copied into each holder as it is created, so call the setter before the
        // list is first laid out.
        viewHolder.setOnClickPlaceListener(this.listener);
        return viewHolder;
    }

    public void setOnClickPlaceListener(SelLocationDetailViewHolder.OnClickPlaceListener listener) {
        this.listener = listener;
    }


}
