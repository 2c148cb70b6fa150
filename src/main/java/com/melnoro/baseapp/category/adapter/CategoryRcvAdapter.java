/*
 * Picks a row layout for each category item from its level. getItemViewType returns the item's
 * level, and createCustomViewHolder maps levels 1 to 4 onto four holder classes. Binding is left
 * to the base adapter.
 */
package com.melnoro.baseapp.category.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.category.model.Category;
import com.melnoro.baseapp.category.viewholder.Category1ViewHolder;
import com.melnoro.baseapp.category.viewholder.Category2ViewHolder;
import com.melnoro.baseapp.category.viewholder.Category3ViewHolder;
import com.melnoro.baseapp.category.viewholder.Category4ViewHolder;

public class CategoryRcvAdapter extends BaseRcvAdapter {


    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 1){
            return new Category1ViewHolder(parent);
        }else if(viewType == 2){
            return new Category2ViewHolder(parent);
        }else if(viewType == 3){
            return new Category3ViewHolder(parent);
        }else if(viewType == 4){
            return new Category4ViewHolder(parent);
        }
        // Any viewType outside 1 to 4 falls through to here, including the 0 that getItemViewType
        // returns when no data list is set.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        if(getDataList() == null){
            return 0;
        }
        // Every item is cast to Category, and its level doubles as the view type. For example, a
        // level-3 item is given a Category3ViewHolder.
        return ((Category)getDataList().get(position)).getLevel();
    }
}
