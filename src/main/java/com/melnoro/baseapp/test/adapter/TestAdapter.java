/*
 * Adapter whose rows are TestViewHolder items. createCustomViewHolder ignores viewType and passes
 * the parent to a new TestViewHolder each time.
 */
package com.melnoro.baseapp.test.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.test.viewholder.TestViewHolder;

public class TestAdapter extends BaseRcvAdapter {
    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new TestViewHolder(parent);
    }
}
