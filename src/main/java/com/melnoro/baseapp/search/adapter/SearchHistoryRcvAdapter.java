/*
 * Builds every search history row as a TextHistoryViewHolder, whatever the item type, and hands
 * each one the delete listener held here.
 */
package com.melnoro.baseapp.search.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.search.viewholder.TextHistoryViewHolder;

public class SearchHistoryRcvAdapter extends BaseRcvAdapter {
    BaseViewHolder.OnViewHolderClickListener onDelClickListener;

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int itemType) {
        TextHistoryViewHolder viewHolder = new TextHistoryViewHolder(parent);
        // The listener is copied when the holder is created, so set it before rows are created;
        // holders made earlier keep the old value.
        viewHolder.setOnDelBtnClickListener(onDelClickListener);
        return viewHolder;
    }

    public void setOnDelClickListener(BaseViewHolder.OnViewHolderClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }
}
