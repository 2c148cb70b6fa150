/*
 * Adapter whose rows are TestViewHolder3 items, each holding its own nested list.
 * createCustomViewHolder ignores viewType and passes the parent to a new TestViewHolder3.
 */
package com.melnoro.baseapp.test.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.test.viewholder.TestViewHolder3;

public class TestAdapter3 extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new TestViewHolder3(parent);
    }
}
