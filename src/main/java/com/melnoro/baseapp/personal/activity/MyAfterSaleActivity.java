/*
 * Shows the user's after-sale work orders in a vertical list and opens a detail screen for a
 * tapped order. init creates an empty list, the work-list model and the adapter. initSetting binds
 * that list to the adapter, sets up the RecyclerView, requests the orders and registers the click
 * handler. When the request succeeds with code 1, the returned list replaces the field and is
 * handed to the adapter; otherwise the list stays empty and no message is shown. The model is
 * stopped in onDestroy.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.WorkListBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.WorkListModel;
import com.melnoro.baseapp.model.impl.WorkListModelImpl;
import com.melnoro.baseapp.personal.adapter.MyAfterSaleAdapter;
import com.melnoro.baseapp.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MyAfterSaleActivity extends BaseMCVActivity {

    @BindView(R.id.personal_myaftersale_rv)
    RecyclerView mRvContent;
    private MyAfterSaleAdapter mMyAfteSaleAdapter;
    /**
     * Starts empty and is swapped for the server's list rather than appended to.
     */
    private List mListData;
    private WorkListModel mWorkListModel;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_myaftesale;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initSetting();
    }

    private void init() {
        setTextTitle("我的售后");
        mListData = new ArrayList();
        mWorkListModel = new WorkListModelImpl();
        mWorkListModel.onStart(this);
        mMyAfteSaleAdapter = new MyAfterSaleAdapter();
    }

    private void initSetting() {
        mMyAfteSaleAdapter.setDataList(mListData);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(this, 10)));
        mRvContent.setAdapter(mMyAfteSaleAdapter);

        mWorkListModel.getWorkList(new BeanCallback<BaseJson<List<WorkListBean>>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<List<WorkListBean>> response, int id) {
                if (isSuccess && response.getCode() == 1) {
                    // The adapter was handed the original empty list in setDataList, so the new
                    // list is passed to it explicitly through notifyData.
                    mListData = response.getData();
                    mMyAfteSaleAdapter.notifyData(mListData);
                }
            }
        });


        mMyAfteSaleAdapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder baseViewHolder) {
                // The holder's data is cast to WorkListBean, so the adapter must bind WorkListBean
                // items.
                WorkListBean worklistBean = (WorkListBean) baseViewHolder.getData();
                IntentHelper.openWorkListDetailActivity(MyAfterSaleActivity.this, worklistBean);
            }
        });
    }

    @Override
    protected void onDestroy() {
        mWorkListModel.onDestroy();
        super.onDestroy();
    }
}
