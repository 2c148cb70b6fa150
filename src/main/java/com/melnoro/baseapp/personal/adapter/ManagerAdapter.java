/*
 * Builds a ManagerViewHolder for every view type and passes on both the adapter's tap and
 * long-press listeners, each as it stands when the holder is created.
 */
package com.melnoro.baseapp.personal.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.personal.viewholder.ManagerViewHolder;

public class ManagerAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        ManagerViewHolder viewHolder = new ManagerViewHolder(parent);
        viewHolder.setOnViewHolderClickListener(this.onViewHolderClickListener);
        viewHolder.setOnViewHolderLongClickListener(this.onViewHolderLongClickListener);
        return viewHolder;
    }

}
