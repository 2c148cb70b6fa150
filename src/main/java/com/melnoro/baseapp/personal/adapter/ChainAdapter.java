/*
 * Builds a ChainViewHolder for every view type and hands it the adapter's current item click
 * listener.
 */
package com.melnoro.baseapp.personal.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.personal.viewholder.ChainViewHolder;

public class ChainAdapter extends BaseRcvAdapter {

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        ChainViewHolder viewHolder = new ChainViewHolder(parent);
        // The listener is copied when the holder is created, so it must be set on the adapter
        // before rows are built.
        viewHolder.setOnViewHolderClickListener(this.onViewHolderClickListener);
        return viewHolder;
    }

}
