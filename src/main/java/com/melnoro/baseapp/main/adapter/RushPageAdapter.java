/*
 * Shows every item of its list with a HomeRushCommodityViewHolder, whatever the view type. Each
 * new holder gets the listener stored through setOnGridItemClickListener at the moment it is
 * created. That listener therefore has to be set before the list is displayed.
 */
package com.melnoro.baseapp.main.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeRushCommodityViewHolder;

public class RushPageAdapter extends BaseRcvAdapter {


    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        HomeRushCommodityViewHolder holder = new HomeRushCommodityViewHolder(parent);
        holder.setOnItemClickListener(onGridItemClickListener);
        return holder;
    }

    HomeRushCommodityViewHolder.OnItemClickListener onGridItemClickListener;

    public void setOnGridItemClickListener(HomeRushCommodityViewHolder.OnItemClickListener onItemClickListener) {
        this.onGridItemClickListener = onItemClickListener;
    }


}
