/*
 * Supplies a CommodityCategoryViewHolder for every item regardless of view type; no click listener
 * is attached here, so the holder receives none from this adapter.
 */
package com.melnoro.baseapp.commodity.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.commodity.viewholder.CommodityCategoryViewHolder;

public class CommodityCategoryAdapter extends BaseRcvAdapter {

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        CommodityCategoryViewHolder holder = new CommodityCategoryViewHolder(parent);
        return holder;
    }

}
