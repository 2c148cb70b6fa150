/*
 * Maps each list item to a view type by its runtime class and builds the holder for that type:
 * Commodity items become type 2 and are shown by a HomeCommodityViewHolder, and any other item
 * reports type 0.
 */
package com.melnoro.baseapp.commodity.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.main.viewholder.HomeCommodityViewHolder;

public class AccessoriesAdapter extends BaseRcvAdapter {

    private final int State_Title = 1;
    private final int State_Commodity = 2;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == State_Commodity) {
            HomeCommodityViewHolder holder = new HomeCommodityViewHolder(parent);
            // The adapter's onViewHolderClickListener is read when the holder is created, so it
            // must be set before the list first lays out its items.
            holder.setOnViewHolderClickListener(onViewHolderClickListener);
            return holder;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Object currentObject = getDataList().get(position);
        if (currentObject instanceof Commodity) {
            return State_Commodity;
        } else {
            return 0;
        }
    }

}
