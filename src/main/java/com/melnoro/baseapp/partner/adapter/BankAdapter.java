/*
 * Builds bank-card rows for a recycler list. Each new holder gets the inherited row long-click
 * listener plus a separate listener for long presses on the card image.
 */
package com.melnoro.baseapp.partner.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.partner.viewholder.BankViewHolder;

/** 银行卡适配器 */
public class BankAdapter extends BaseRcvAdapter {

    /**
     * Read only when a holder is created, so set it before rows are built; holders created earlier
     * keep the value that was here at that time.
     */
    private BankViewHolder.OnBankImgLongClickListener listener;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        BankViewHolder holder = new BankViewHolder(parent);
        holder.setOnViewHolderLongClickListener(onViewHolderLongClickListener);
        holder.setOnBankImgLongClickListener(listener);
        return holder;
    }

    public void setOnBankImgLongClickListener(BankViewHolder.OnBankImgLongClickListener listener) {
        this.listener = listener;
    }
}
