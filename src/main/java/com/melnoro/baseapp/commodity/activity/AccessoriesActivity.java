/*
 * Lists accessory commodities in a two-column grid and returns the one that is tapped to the
 * caller. onCreate builds the model, list and adapter, then wires the refresh layout, the grid,
 * click handling and last the accessories request, whose callback appends items to the list. A tap
 * puts the Commodity into the result intent under the "Accessories" key with RESULT_OK and
 * finishes; the back image finishes without setting a result. The model is started in init and
 * released in onDestroy.
 */
package com.melnoro.baseapp.commodity.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.commodity.adapter.AccessoriesAdapter;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class AccessoriesActivity extends BaseMCVActivity
{
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.img_back)
    ImageView mIvBack;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.smd_refresh)
    ClassicSmoothRefreshLayout smdRefresh;
    /**
     * Grid column count, also returned as the span for non-Commodity rows so that they fill a
     * whole row.
     */
    private int maxSpanCount = 2;
    private AccessoriesAdapter adapter;
    private CommodityModel mCommodityModel;
    /**
     * Untyped list passed to the adapter in initSetting and read by the span lookup; the request
     * callback appends Commodity items to it.
     */
    private ArrayList mListData;


    @Override
    protected int getLayoutId() {
        return R.layout.commodity_activity_accessories;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first, because initSetting uses the model, list and adapter that init
        // creates.
        init();
        initSetting();
    }

    private void init()
    {
        hideActionBar();
        mCommodityModel = new CommodityModelImpl();
        // Started with this activity before any request is made; onDestroy pairs it with
        // mCommodityModel.onDestroy.
        mCommodityModel.onStart(this);
        mListData = new ArrayList();
        adapter = new AccessoriesAdapter();
    }

    private void initSetting()
    {
        // Both hooks call onHookComplete at once, so a finished header or footer refresh is
        // released without waiting on anything.
        smdRefresh.setOnHookFooterRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook hook) {
                Logger.d("setOnHookFooterRefreshCompleteCallback");
                hook.onHookComplete();
            }
        });
        smdRefresh.setOnHookHeaderRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook hook) {
                hook.onHookComplete();
            }
        });
        // Pull-to-refresh is turned off, so the list is filled only by the single request at the
        // end of this method.
        smdRefresh.setDisableRefresh(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), maxSpanCount);
        // Commodities take one column, anything else spans the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Indexes mListData by adapter position, so this list and the adapter's data must
                // have the same order and size.
                Object currentObject = mListData.get(position);
                if (currentObject instanceof Commodity) {
                    return 1;
                }
                return maxSpanCount;
            }
        });
        adapter.setDataList(mListData);
        rcv.setLayoutManager(gridLayoutManager);
        rcv.setAdapter(adapter);
        // No item animator, a fixed size and a cache of 10 off-screen views; setHasFixedSize tells
        // RecyclerView that item changes do not alter its own size.
        rcv.setItemAnimator(null);
        rcv.setHasFixedSize(true);
        rcv.setItemViewCacheSize(10);
        rcv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });

        adapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                // The cast assumes the clicked row holds a Commodity, the only type the request
                // callback adds.
                Commodity commodity = (Commodity) holder.getData();
                Intent intent = new Intent();
                // putExtra only accepts the commodity if Commodity is Serializable or Parcelable.
                intent.putExtra("Accessories", commodity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mCommodityModel.getAccessories(new BeanCallback<BaseJson<List<Commodity>>>() {
            @Override
            public void response(boolean success, BaseJson<List<Commodity>> response, int id) {
                // Only a successful call with code 1 adds data; otherwise the list stays empty and
                // nothing is shown or reported.
                if (success && response.getCode() == 1) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        Commodity commodity = response.getData().get(i);
                        // Each commodity records its 0-based position in the response, so the
                        // third item gets 2.
                        commodity.setIndexInList(i);
                        mListData.add(commodity);
                    }
                    // One full refresh after the loop rather than one for each item.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.img_back)
    public void clickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the model started in init.
        mCommodityModel.onDestroy();
    }
}
