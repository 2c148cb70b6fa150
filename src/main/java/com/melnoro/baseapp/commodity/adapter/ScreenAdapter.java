/*
 * Supplies a ScreenViewHolder for every filter option in the list; ListFilterDialogFragment sets
 * its data list to the ScreenBean entries being edited.
 */
package com.melnoro.baseapp.commodity.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.commodity.viewholder.ScreenViewHolder;

public class ScreenAdapter extends BaseRcvAdapter {


    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        ScreenViewHolder holder = new ScreenViewHolder(parent);
        return holder;
    }
}
