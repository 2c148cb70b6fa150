/*
 * Builds a SelLocationViewHolder for every view type and gives it the chain listener stored
 * through setOnClickChainListener.
 */
package com.melnoro.baseapp.personal.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.personal.viewholder.SelLocationViewHolder;

public class SelLocationAdapter extends BaseRcvAdapter {
    private SelLocationViewHolder.OnClickChainListener listener;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        SelLocationViewHolder viewHolder = new SelLocationViewHolder(parent);
        // Holders built before the setter is called keep a null listener, since the value is
        // copied only here.
        viewHolder.setOnChainClickListener(this.listener);
        return viewHolder;
    }

    public void setOnClickChainListener(SelLocationViewHolder.OnClickChainListener listener) {
        this.listener = listener;
    }


}
