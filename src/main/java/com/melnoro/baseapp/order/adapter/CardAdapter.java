/*
 * Creates a CardViewHolder for each row and hands it the click listener stored by setListener, so
 * row clicks reach whoever registered it.
 */
package com.melnoro.baseapp.order.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.order.viewholder.CardViewHolder;

public class CardAdapter extends BaseRcvAdapter {

    /**
     * Read only when a holder is created, so holders that already exist keep the earlier value,
     * which starts as null.
     */
    private CardViewHolder.OnHolderClickListener mListener;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        CardViewHolder holder = new CardViewHolder(viewGroup);
        holder.setOnHolderClickListener(mListener);
        return holder;
    }

    public void setListener(CardViewHolder.OnHolderClickListener listener) {
        this.mListener = listener;
    }
}
