/*
 * Shows the paged evaluations for one commodity in a refreshable list. onCreate reads the goods id
 * from the intent, starts the model, wires the adapter and the pull-to-refresh and load-more
 * listeners, then loads the first page. A shared page counter links refreshData and loadmoreData:
 * a refresh resets it to 0, and each successful response advances it by one, so the next load-more
 * asks for the following page. Failed responses leave the counter unchanged, and the refresh or
 * load-more indicator is ended in every case.
 */
package com.melnoro.baseapp.commodity.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;
import com.melnoro.baseapp.bean.EvaluateBean;
import com.melnoro.baseapp.commodity.adapter.EvaluateAdapter;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseMCVActivity {


    @BindView(R.id.rv_content)
    RefreshRecyclerView mRvContent;
    private EvaluateAdapter mAdapter;
    private List dataList;
    private CommodityModel mCommodityModel;
    /**
     * Next page to request. For example, after a successful refresh it is 1, and a successful
     * load-more then requests page 1 and moves it to 2.
     */
    private int page;
    private String goodsId;



    @Override
    protected int getLayoutId() {
        return R.layout.commodity_activity_evaluate;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The goods id is taken from the first item of the intent tuple and is sent with every
        // evaluation request.
        goodsId = (String) IntentHelper.EvaluateActivityTuple(getIntent()).getItem1();

        setTextTitle("商品评价");

        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(this);
        dataList = new ArrayList();
        mAdapter = new EvaluateAdapter();
        mAdapter.setDataList(dataList);
        mRvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvContent.setAdapter(mAdapter);
        mRvContent.setRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadmoreData();
            }
        });
        // Triggers the first load directly, since onCreate does not start a refresh through the
        // layout.
        refreshData();
    }

    /**
     * Replaces the whole list with page 0; the counter is reset before the request so the request
     * asks for page 0.
     */
    private void refreshData() {
        page = 0;
        mCommodityModel.getEvaluation(page,goodsId,new BeanCallback<BaseJson<List<EvaluateBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<EvaluateBean>> response, int id) {
                if(success&& response.getCode()==1){
                    dataList.clear();
                    dataList.addAll(response.getData());
                    mAdapter.notifyDataSetChanged();
                    page++;
                }
                // Called even when the request fails, so the refresh indicator always stops.
                mRvContent.finishRefreshing();
            }
        });
    }

    /**
     * Appends the page held in the counter without resetting it; the counter moves only on
     * success, so a failed load is retried at the same page.
     */
    private void loadmoreData() {
        mCommodityModel.getEvaluation(page,goodsId, new BeanCallback<BaseJson<List<EvaluateBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<EvaluateBean>> response, int id) {
                if(success&& response.getCode()==1){
                    dataList.addAll(response.getData());
                    mAdapter.notifyDataSetChanged();
                    page++;
                }
                // Ends the load-more state whatever the outcome.
                mRvContent.finishLoadMore();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCommodityModel.onDestroy();
    }
}
