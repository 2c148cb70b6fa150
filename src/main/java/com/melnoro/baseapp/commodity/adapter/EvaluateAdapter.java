/*
 * Supplies an EvaluateViewHolder for every item of the list, whatever view type is requested, so
 * all entries share one holder and layout.
 */
package com.melnoro.baseapp.commodity.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.commodity.viewholder.EvaluateViewHolder;

public class EvaluateAdapter extends BaseRcvAdapter {

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new EvaluateViewHolder(parent);
    }


}
