/*
 * Builds a MyAfterSaleViewHolder for every view type; each holder receives the adapter's item
 * click listener as it stands at creation time.
 */
package com.melnoro.baseapp.personal.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.personal.viewholder.MyAfterSaleViewHolder;

public class MyAfterSaleAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        MyAfterSaleViewHolder viewHolder = new MyAfterSaleViewHolder(parent);
        viewHolder.setOnViewHolderClickListener(this.onViewHolderClickListener);
        return viewHolder;
    }
}
