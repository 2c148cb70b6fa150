/*
 * Screen that lists accessories in a two-column grid: onCreate hides the action bar, creates an
 * adapter and an empty list, hands the list to the adapter and attaches the adapter and a grid
 * layout to the RecyclerView.
 */
package com.melnoro.baseapp.order.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.commodity.adapter.AccessoriesAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件信息选择
 */
public class AccessoriesActivity extends BaseMCVActivity {

    @BindView(R.id.order_activity_accessories_iv_back)
    ImageView mIvBack;

    @BindView(R.id.order_activity_accessories_ll_search)
    LinearLayout mLlSearch;

    @BindView(R.id.order_activity_accessories_rv)
    RecyclerView mRvContent;

    private AccessoriesAdapter mAccessoriesAdapter;
    private List mDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accessories;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before initSetting, which uses the adapter and list it creates; both
        // follow super.onCreate because initSetting needs mRvContent set, and this class does not
        // bind views itself.
        init();
        initSetting();
    }

    private void init(){
        hideActionBar();
        mAccessoriesAdapter = new AccessoriesAdapter();
        // Nothing in this class adds to the list, so the grid starts with no items.
        mDataList = new ArrayList();
    }

    private void initSetting(){
        mAccessoriesAdapter.setDataList(mDataList);
        mRvContent.setAdapter(mAccessoriesAdapter);
        mRvContent.setLayoutManager(new GridLayoutManager(this,2));
    }
}
