/*
 * Creates ranking rows for a recycler list and attaches no click or long-click listener to them,
 * unlike the two sibling adapters.
 */
package com.melnoro.baseapp.partner.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.partner.viewholder.RankingViewHolder;

/** 排行榜适配器 */
public class RankingAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new RankingViewHolder(parent);
    }
}
