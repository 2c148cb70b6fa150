/*
 * Shows the user's payment records as a paged list with pull-to-refresh and load-more. Paging uses
 * a cursor: lastId holds the order number of the last record received and is sent with the next
 * request, and an empty value means the first page. onCreate loads the first page. refresh reloads
 * from the start and replaces the contents of mList, and loadmore appends the next page to it. The
 * adapter is notified after each change.
 */
package com.melnoro.baseapp.pay.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;
import com.melnoro.baseapp.bean.PayBean;
import com.melnoro.baseapp.model.OrderModel;
import com.melnoro.baseapp.model.impl.OrderModelImpl;
import com.melnoro.baseapp.pay.adapter.RecordAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseMCVActivity {

    @BindView(R.id.rv_content)
    RefreshRecyclerView mRvContent;
    private OrderModel mOrderModel;
    private RecordAdapter mAdapter;
    /**
     * Starts empty so that the first request asks for the first page.
     */
    private String lastId = "";
    private List<PayBean> mList;
    @Override
    protected int getLayoutId() {
        return R.layout.pay_activity_record;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("支付记录");
        mOrderModel = new OrderModelImpl();
        // The model is started before the first request below and stopped in onDestroy.
        mOrderModel.onStart(this);
        mList = new ArrayList<>();
        mAdapter = new RecordAdapter();
        mRvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvContent.setAdapter(mAdapter);
        mRvContent.setRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadmore();
            }
        });
        // Unlike refresh and loadmore, this first load stops neither the refresh nor the load-more
        // indicator, and it ignores failed responses.
        mOrderModel.getPayList(lastId, new BeanCallback<BaseJson<List<PayBean>>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<List<PayBean>> response, int id) {
                if (isSuccess) {
                    if (response.getCode() == 1) {
                        if (response.getData().size() > 0) {
                            // The cursor becomes the last record's order number: for records with
                            // order numbers A, B and C it becomes C.
                            lastId = response.getData().get(response.getData().size() - 1).getOrderNo();
                        }
                        // mList becomes the response list object itself. refresh later clears
                        // and refills this same object; loadmore adds to it.
                        mList = response.getData();
                        mRvContent.setDataList(mList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    /**
     * Runs on the pull-down gesture.
     */
    private void refresh() {
        // Starts over: an empty lastId requests the first page.
        mOrderModel.getPayList("", new BeanCallback<BaseJson<List<PayBean>>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<List<PayBean>> response, int id) {
                if (isSuccess) {
                    if (response.getCode() == 1) {
                        mList.clear();
                        // An empty page leaves lastId empty.
                        lastId = "";
                        if(response.getData().size()>0) {
                            lastId = response.getData().get(response.getData().size() - 1).getOrderNo();
                        }
                        mList.addAll(response.getData());
                        mRvContent.setDataList(mList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // This runs outside the success checks, so a failed request still stops the
                // refresh indicator.
                mRvContent.finishRefreshing();
            }
        });
    }

    /**
     * Runs on the pull-up gesture and sends the cursor left by the previous page.
     */
    private void loadmore() {
        mOrderModel.getPayList(lastId, new BeanCallback<BaseJson<List<PayBean>>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<List<PayBean>> response, int id) {
                if (isSuccess) {
                    if (response.getCode() == 1) {
                        // An empty page leaves lastId unchanged, so the next load-more asks for
                        // the same cursor again.
                        if (response.getData().size() > 0) {
                            lastId = response.getData().get(response.getData().size() - 1).getOrderNo();
                        }
                        // Unlike refresh, this appends in place and does not call setDataList
                        // again.
                        mList.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Ends the load-more indicator on every response, failures included.
                mRvContent.finishLoadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the model started in onCreate.
        mOrderModel.onDestroy();
    }
}
