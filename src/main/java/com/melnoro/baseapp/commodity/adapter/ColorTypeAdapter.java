/*
 * Supplies a ColorTypeViewHolder for every item and ignores the view type, so every row of the
 * list uses the same holder and layout.
 */
package com.melnoro.baseapp.commodity.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.commodity.viewholder.ColorTypeViewHolder;

public class ColorTypeAdapter extends BaseRcvAdapter {

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ColorTypeViewHolder(parent);
    }
}
