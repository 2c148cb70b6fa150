/*
 * Creates inviter rows for a recycler list and gives each one the click listener inherited from
 * the base adapter, so row taps reach whoever registered on the adapter.
 */
package com.melnoro.baseapp.partner.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.partner.viewholder.InviterViewHolder;

/** 邀请者适配器 */
public class InviterAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        InviterViewHolder viewHolder = new InviterViewHolder(parent);
        viewHolder.setOnViewHolderClickListener(onViewHolderClickListener);
        return viewHolder;
    }
}
