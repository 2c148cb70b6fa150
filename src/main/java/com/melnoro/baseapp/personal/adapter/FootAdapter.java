/*
 * Builds a FootViewHolder for every view type; each holder receives the adapter's item click
 * listener as it stands when that holder is created.
 */
package com.melnoro.baseapp.personal.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.personal.viewholder.FootViewHolder;

public class FootAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        FootViewHolder viewHolder = new FootViewHolder(parent);
        viewHolder.setOnViewHolderClickListener(this.onViewHolderClickListener);
        return viewHolder;
    }
}
