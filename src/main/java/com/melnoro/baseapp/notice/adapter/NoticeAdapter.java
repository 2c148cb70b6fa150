/*
 * Supplies the rows of a RecyclerView list of notices: viewType is not read, so every row gets a
 * NoticeViewHolder built against the parent and given the adapter's onViewHolderClickListener.
 */
package com.melnoro.baseapp.notice.adapter;

import android.view.ViewGroup;

import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.notice.viewholder.NoticeViewHolder;

/**
 * @function 消息公告数据适配
 */
public class NoticeAdapter extends BaseRcvAdapter {


    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        NoticeViewHolder noticeViewHolder = new NoticeViewHolder(parent);
        noticeViewHolder.setOnViewHolderClickListener(onViewHolderClickListener);
        return noticeViewHolder;
    }
}
