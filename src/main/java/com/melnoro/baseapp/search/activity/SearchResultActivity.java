/*
 * Shows a two-column grid of the commodities passed in the launching intent, and opens a
 * commodity's detail screen when one is tapped. The refresh layout is wired so that every pull
 * finishes at once without loading anything new.
 */
package com.melnoro.baseapp.search.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.commodity.adapter.RecommendRcvAdapter;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.main.model.Commodity;

import java.util.ArrayList;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class SearchResultActivity extends BaseMCVActivity {
    ArrayList<Commodity>       dataList;
    RecommendRcvAdapter adapter;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.v_refresh)
    ClassicSmoothRefreshLayout mVRefresh;
    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_recommend;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("搜索结果");
        // The intent's tuple carries the goods list as item 1. The cast expects IntentHelper to
        // have stored an ArrayList of Commodity.
        Tuple tuple = IntentHelper.SearchResultActivityTuple(getIntent());
        dataList = (ArrayList<Commodity>) tuple.getItem1();

        mVRefresh.setOnHookHeaderRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook refreshCompleteHook) {
                // Completing the hook right away lets the header finish its refresh without
                // waiting.
                refreshCompleteHook.onHookComplete();
            }
        });

        mVRefresh.setOnHookFooterRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook refreshCompleteHook) {
                refreshCompleteHook.onHookComplete();
            }
        });
        mVRefresh.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // Any pull, from the top or the bottom, is marked complete immediately, since the
                // result list is fixed for this screen.
                mVRefresh.refreshComplete();
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });
        adapter = new RecommendRcvAdapter();
        adapter.setDataList(dataList);
        adapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                // Rows whose data is not a Commodity are ignored.
                if (holder.getData() instanceof Commodity) {
                    Commodity commodity = (Commodity) holder.getData();
                    IntentHelper.OpenCommodityDetailActivity(getActivity(), commodity.getGoodsId());
                }
            }
        });
        // Two columns per row.
        mRcvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRcvContent.setAdapter(adapter);
    }
}
