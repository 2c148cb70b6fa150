/*
 * Builds a CenterNewsViewHolder for every view type, without passing on any click listener, so
 * rows from this adapter do not report taps through it.
 */
package com.melnoro.baseapp.personal.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.personal.viewholder.CenterNewsViewHolder;

public class CenterNewsAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        CenterNewsViewHolder newsViewHolder = new CenterNewsViewHolder(parent);
        return newsViewHolder;
    }
}
