/*
 * Creates an EvaluateViewHolder for every row of a recycler list, whatever the view type, and
 * hands each holder the selection listener stored by setOnSelListener.
 */
package com.melnoro.baseapp.shoppingCar.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.EvaluateViewHolder;

public class EvaluateAdapter extends BaseRcvAdapter {
    private EvaluateViewHolder.OnSelListener listener;
    /**
     * The listener is copied into holders only when they are created, so set it before the list
     * first draws; holders created earlier keep the old value, or null.
     */
    public void setOnSelListener(EvaluateViewHolder.OnSelListener onSelListener){
        listener = onSelListener;
    }
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        EvaluateViewHolder viewHolder = new EvaluateViewHolder(parent);
        viewHolder.setOnSelListener(listener);
        return viewHolder;
    }
}
