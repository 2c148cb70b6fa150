/*
 * Gives the base recycler adapter a GoodItemViewHolder for every row, whatever the view type.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.GoodItemViewHolder;

public class GoodItemAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        return new GoodItemViewHolder(viewGroup);
    }
}
