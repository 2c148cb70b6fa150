package com.melnoro.baseapp.base.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melnoro.baseapp.base.adapter.BaseRcvAdapter;

import java.util.List;

/**
 * A TwinklingRefreshLayout whose content is one RecyclerView. The list calls go to that
 * RecyclerView and to its BaseRcvAdapter.
 */
public class RefreshRecyclerView extends TwinklingRefreshLayout {
    private RecyclerView mRecyclerView;
    private BaseRcvAdapter mAdapter;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(BaseRcvAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * Replaces the adapter's list with this one and redraws the rows.
     */
    public void setDataList(List list) {
        mAdapter.setDataList(list);
        mAdapter.notifyDataSetChanged();
    }

    public List getDataList() {
        return mAdapter.getDataList();
    }

    public void setRefreshListener(RefreshListenerAdapter listener) {
        setOnRefreshListener(listener);
    }

    public void finishLoadMore() {
        finishLoadmore();
    }

    /**
     * Turns both pull-down refresh and pull-up load-more on or off.
     */
    public void setRefreshable(boolean refreshable) {
        setEnableRefresh(refreshable);
        setEnableLoadmore(refreshable);
    }
}
