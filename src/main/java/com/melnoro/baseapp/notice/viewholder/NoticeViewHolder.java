/*
 * Shows one notice row: the notice title in one text view and its creation time, formatted by
 * DateUtils.timesTwo, in the other.
 */
package com.melnoro.baseapp.notice.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.NoticeBean;
import com.melnoro.baseapp.util.DateUtils;

/**
 * 消息公告数据显示
 */

public class NoticeViewHolder extends BaseViewHolder<NoticeBean.NoticeData> {

    @BindView(R.id.tv_news)
    TextView mTvNews;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    public NoticeViewHolder(View itemView) {
        // Inflates notice_holder_main with the given view as parent but not attached to it, so the
        // argument must be a ViewGroup (NoticeAdapter passes the RecyclerView's parent) or the
        // cast throws.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.notice_holder_main, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(NoticeBean.NoticeData data) {
        super.setData(data);
        mTvNews.setText(data.getTitle());
        mTvTime.setText(DateUtils.timesTwo(data.getCreatetime()));
    }
}
