/*
 * Shows a searchable, filterable grid of commodities backed by a pull-to-refresh layout, loading
 * pages through CommodityModel and opening a commodity's detail screen on tap. onCreate reads the
 * category and search extras, builds a shared dataList whose first item is always the
 * RecommendListFilter header, then fires an initial commodity request and a screen-filter request.
 * The filter header drives refreshData, which rebuilds the list from the current price, sales and
 * screen options. Pull-up runs loadMoreData, which appends the next page using the last goods id
 * as the cursor. The model is started in onCreate and released in onDestroy.
 */
package com.melnoro.baseapp.commodity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.CommodityListBean;
import com.melnoro.baseapp.bean.ScreenBean;
import com.melnoro.baseapp.bean.ScreenData;
import com.melnoro.baseapp.commodity.adapter.RecommendRcvAdapter;
import com.melnoro.baseapp.commodity.dialog.ListFilterDialogFragment;
import com.melnoro.baseapp.commodity.model.RecommendListFilter;
import com.melnoro.baseapp.commodity.viewholder.RecommendListFilterViewHolder;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.main.model.Banner;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.util.Router;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class CommonCommodityListActivity extends BaseMCVActivity {

    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.text_hint_text)
    TextView textHintText;
    @BindView(R.id.text_search_text)
    TextView textSearchText;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.csr_refresh)
    ClassicSmoothRefreshLayout csrRefresh;

    /**
     * Renders dataList; its display type decides whether each commodity card takes one grid column
     * or the full row.
     */
    RecommendRcvAdapter adapter;
    /**
     * Raw list shared by the adapter and the span lookup: index 0 holds the filter header, and
     * every later item is expected to be a Commodity, which loadMoreData relies on when it casts
     * the last item.
     */
    List dataList;
    GridLayoutManager gridLayoutManager;
    String currentSearchText;
    String cid;
    String sid;
    boolean isCreatePlace;
    /**
     * Must match the span count given to the GridLayoutManager (2), so that full-width rows fill
     * the whole row.
     */
    int maxSpanCount = 2;
    /**
     * The same instance sits at dataList index 0; its price order, sales order and display type
     * feed every commodity request and the span lookup.
     */
    private RecommendListFilter mRecommendListFilter;//选项菜单 item 数据
    private CommodityModel mCommodityModel;

    /**
     * Parcelled into the filter dialog and sent with refresh and load-more requests; it gets its
     * options once the screen-data request succeeds.
     */
    private ScreenData mScreenData;
    /**
     * Last successful screen-data response, also handed to mScreenData.
     */
    ArrayList<ScreenBean> mScreenList ;

    @Override
    protected int getLayoutId() {
        return R.layout.commodify_activity_common_commodity_list;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the action bar because the layout supplies its own search header.
        hideActionBar();
        mScreenData = new ScreenData();
        mCommodityModel = new CommodityModelImpl();
        // The model is started before any request is made and is released in onDestroy.
        mCommodityModel.onStart(this);
        currentSearchText = getIntent().getStringExtra("searchText");
        cid = getIntent().getStringExtra("cid");
        sid = getIntent().getStringExtra("sid");
        isCreatePlace = getIntent().getBooleanExtra("isCreatePlace",false);
        setSearch(currentSearchText);
        // Both hooks complete at once, so the header and footer leave their "refresh complete"
        // state with no added delay.
        csrRefresh.setOnHookHeaderRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook hook) {
                hook.onHookComplete();
            }
        });
        csrRefresh.setOnHookFooterRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook hook) {
                hook.onHookComplete();
            }
        });
        // A pull-down (isRefresh true) reloads from the first page; a pull-up appends the next
        // page.
        csrRefresh.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                if(isRefresh){
                    refreshData();
                }else{
                    loadMoreData();
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });

        adapter = new RecommendRcvAdapter();
        dataList = new ArrayList();
        mRecommendListFilter = new RecommendListFilter();
        // The filter header is placed before any commodities so that it stays at position 0.
        dataList.add(mRecommendListFilter);
        adapter.setDataList(dataList);
        adapter.setOnFilterBtnClickListener(new RecommendListFilterViewHolder.OnFilterBtnClickListener() {
            @Override
            public void onClick(int type) {
                // Re-reads the header from index 0 so that the field and the displayed item are
                // the same object.
                mRecommendListFilter = (RecommendListFilter) dataList.get(0);
                if (type == 0) {
                    // Price order cycles 0 → 1 → 2 → 0; for example, 2 becomes 0. Sales order is
                    // reset to 0, so only one sort is active at a time.
                    int newOrder = mRecommendListFilter.getPriceOrder() == 2 ? 0 : mRecommendListFilter.getPriceOrder() + 1;
                    mRecommendListFilter.setSalesOrder(0);
                    mRecommendListFilter.setPriceOrder(newOrder);
                    refreshData();
                } else if (type == 1) {
                    // Same three-state cycle for sales order, and price order is cleared.
                    int newOrder = mRecommendListFilter.getSalesOrder() == 2 ? 0 : mRecommendListFilter.getSalesOrder() + 1;
                    mRecommendListFilter.setPriceOrder(0);
                    mRecommendListFilter.setSalesOrder(newOrder);
                    refreshData();
                } else if (type == 2) {
                    // Toggles between display types 0 and 1 without a network call;
                    // notifyDataSetChanged makes the span lookup recompute each commodity's width.
                    mRecommendListFilter.setListDisplayType(mRecommendListFilter.getListDisplayType() == 0 ? 1 : 0);
                    adapter.setDisplayType(mRecommendListFilter.getListDisplayType());
                    adapter.notifyDataSetChanged();
                } else if (type == 3) {
                    // Opens the screen-filter dialog with the current mScreenData; confirming in
                    // the dialog reloads the list with refreshData, which sends mScreenData.
                    ListFilterDialogFragment dialog = new ListFilterDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ScreenData", mScreenData);
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "");
                    dialog.setOnClickScreenLiserner(new ListFilterDialogFragment.OnClickScreenLiserner() {
                        @Override
                        public void clickScreen() {
                            refreshData();
                        }
                    });

                }
            }
        });
        adapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                // Only commodity rows open the detail screen; taps on the filter header are
                // ignored here.
                if (holder.getData() instanceof Commodity) {
                    Commodity commodity = (Commodity) holder.getData();
                    IntentHelper.OpenCommodityDetailActivity(getActivity(), commodity.getGoodsId());
                }
            }
        });
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Banners and the filter header span both columns. A commodity takes 1 column in display
        // type 0 (two per row) and 2 in type 1 (one per row). Any other type returns 0.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object currentObject = dataList.get(position);
                if (currentObject instanceof Banner) {
                    return maxSpanCount;
                } else if (currentObject instanceof RecommendListFilter) {
                    return maxSpanCount;
                } else if (currentObject instanceof Commodity) {
                    return adapter.getDisplayType() == 0 ? 1 : maxSpanCount;
                } else {
                    return 0;
                }
            }
        });
        rcvContent.setLayoutManager(gridLayoutManager);
        rcvContent.setAdapter(adapter);
        // First page is requested without a cursor or screen data; each returned commodity is
        // appended after the filter header.
        mCommodityModel.getCommodityTab2(isCreatePlace, cid, String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getPriceOrder()),
                null, null, null, new BeanCallback<BaseJson<CommodityListBean>>() {
                    @Override
                    public void response(boolean success, BaseJson<CommodityListBean> response, int id) {
                        if(success&& response.getCode()==1){
                            for(Commodity com : response.getData().getGoodsData()){
                                dataList.add(com);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        //筛选数据
        if(!isCreatePlace){sid = "-1";}
        mCommodityModel.getScreenData(sid,new BeanCallback<BaseJson<ArrayList<ScreenBean>>>(){

            @Override
            public void response(boolean success, BaseJson<ArrayList<ScreenBean>> response, int id) {
                if(success&&response.getCode()==1){
                    mScreenList = response.getData();
                    // Stores the options in mScreenData so the filter dialog can show them and
                    // later requests can send them.
                    mScreenData.setData(mScreenList);//筛选数据网络数据返回成功（1 ）
                }
            }
        });
    }



    /**
     * Reloads from the first page with the current sort and screen options. On success the list is
     * cleared and rebuilt as header plus the new commodities.
     */
    public void refreshData() {
        mCommodityModel.getCommodityTab2(isCreatePlace,cid,String.valueOf(mRecommendListFilter.getPriceOrder()),String.valueOf(mRecommendListFilter.getSalesOrder()),null,null,mScreenData,new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean success, BaseJson<CommodityListBean> response, int id) {
                if(success&& response.getCode()==1){
                    dataList.clear();
                    dataList.add(mRecommendListFilter);
                    for(Commodity com : response.getData().getGoodsData()){
                        dataList.add(com);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Runs whether or not the request succeeded, so the refresh indicator always
                // stops.
                csrRefresh.refreshComplete();
            }
        });
    }

    /**
     * Appends the next page using the last commodity's goods id as the paging cursor; with only
     * the header present, lastId stays null and the first page is requested.
     */
    public void loadMoreData() {
        String lastId = null;
        if(dataList.size() > 1){
            //需要获取最后一个对象
            Commodity commodity = (Commodity) dataList.get(dataList.size()-1);
            lastId = commodity.getGoodsId();
        }
        mCommodityModel.getCommodityTab2(isCreatePlace,cid,String.valueOf(mRecommendListFilter.getPriceOrder()),String.valueOf(mRecommendListFilter.getSalesOrder()),lastId,null,mScreenData,new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean success, BaseJson<CommodityListBean> response, int id) {
                if(success&& response.getCode()==1){
                    for(Commodity com : response.getData().getGoodsData()){
                        dataList.add(com);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Ends the load-more state even when the request fails or returns a non-1 code.
                csrRefresh.refreshComplete();
            }
        });
    }

    /**
     * An empty or null search shows the search icon and hint; otherwise it shows the search text
     * alone.
     */
    public void setSearch(String search) {
        if (TextUtils.isEmpty(search)) {
            imgSearch.setVisibility(View.VISIBLE);
            textHintText.setVisibility(View.VISIBLE);
            textSearchText.setVisibility(View.GONE);
        } else {
            textSearchText.setText(search);
            imgSearch.setVisibility(View.GONE);
            textHintText.setVisibility(View.GONE);
            textSearchText.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_search)
    public void onSearchClick() {
        // Request code 1 is checked in onActivityResult to pick up the chosen search text.
        Router.openSearchHistoryActivityForResult(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 updates the header; the new text is shown but no reload
        // is started here.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String searchText = Router.parseSearchHistoryResult(data);
            setSearch(searchText);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the model before the base teardown.
        mCommodityModel.onDestroy();
        super.onDestroy();
    }
}
