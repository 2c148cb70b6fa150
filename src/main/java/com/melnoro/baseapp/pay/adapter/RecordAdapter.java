/*
 * Adapter in which every view type gets a RecordViewHolder built on the parent, so all rows share
 * one record layout.
 */
package com.melnoro.baseapp.pay.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.pay.viewholder.RecordViewHolder;

public class RecordAdapter extends BaseRcvAdapter {

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(parent);
    }
}
