/*
 * Builds a PurchaseViewHolder for every view type and gives it the listener stored through
 * setOnPurchaseViewHolderListener.
 */
package com.melnoro.baseapp.personal.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.personal.viewholder.PurchaseViewHolder;

public class PurchaseAdapter extends BaseRcvAdapter {
    private PurchaseViewHolder.OnPurchaseViewHolderListener listener;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        PurchaseViewHolder viewHolder = new PurchaseViewHolder(parent);
        // Set the listener before rows are created, because each holder keeps the value current at
        // that moment.
        viewHolder.setOnPurchaseViewHolderListener(this.listener);
        return viewHolder;
    }

    public void setOnPurchaseViewHolderListener(PurchaseViewHolder.OnPurchaseViewHolderListener listener) {
        this.listener = listener;
    }

}
