/*
 * Builds a CollectionViewHolder for every view type; each holder receives whatever item click
 * listener the adapter holds at creation time, null if none was set.
 */
package com.melnoro.baseapp.personal.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.personal.viewholder.CollectionViewHolder;

public class CollectionAdapter extends BaseRcvAdapter{
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        CollectionViewHolder viewHolder = new CollectionViewHolder(parent);
        viewHolder.setOnViewHolderClickListener(this.onViewHolderClickListener);
        return viewHolder;
    }
}
