/*
 * Shows one category's commodities as a grid: a banner row, a sort-and-filter row, then the goods,
 * all held in one list that the adapter and the span lookup both index by position. firstInit
 * builds the model, adapter and layout, then sends the first list request and a request for the
 * filter choices. A header refresh calls refreshData, which rebuilds the list, and a footer load
 * calls loadMoreData, which appends goods. One RecommendListFilter object is both the sort state
 * sent with each request and the filter row shown in the list.
 */
package com.melnoro.baseapp.commodity.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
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

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class RecommendFragment extends BaseFragment {

    @BindView(R.id.v_refresh)
    ClassicSmoothRefreshLayout vRefresh;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    CommodityModel mCommodityModel;
    /**
     * Equals the grid's span count of 2 set below, so a row that returns it fills the full width.
     */
    int maxSpanCount = 2;
    /**
     * Positions match adapter positions: after a successful load, index 0 is the Banner, index 1
     * is mRecommendListFilter and the rest are Commodity items. It is a raw List because it mixes
     * these kinds.
     */
    List dataList;
    GridLayoutManager gridLayoutManager;
    RecommendRcvAdapter adapter;
    RecommendListFilter mRecommendListFilter;
    ArrayList<ScreenBean> mScreenList;
    ScreenData mScreenData;

    String mCategoryType;

    public RecommendFragment() {
    }

    /**
     * The category is sent with every list request. It is kept in the arguments, from which a
     * fragment the system re-creates reads it.
     */
    public RecommendFragment(String categoryType) {
        mCategoryType = categoryType;
        Bundle args = new Bundle();
        args.putString("categoryType", categoryType);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_recommend;
    }

    @Override
    protected void firstInit() {
        // A fragment re-created through the empty constructor has no category yet, so the category
        // is read back from the arguments set by the other constructor.
        if (mCategoryType == null && getArguments() != null) {
            mCategoryType = getArguments().getString("categoryType");
        }
        // model init
        mCommodityModel = new CommodityModelImpl();
        // Paired with onDestroy, which calls the model's onDestroy.
        mCommodityModel.onStart(getContext());

        mScreenData = new ScreenData();
        // Starts with an empty list so the filter dialog has data to pass even before
        // getScreenData replies.
        mScreenData.setData(new ArrayList<ScreenBean>());

        // data init
        dataList = new ArrayList();

        // view init
        vRefresh.setOnHookHeaderRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(final SmoothRefreshLayout.RefreshCompleteHook hook) {
                // Releasing the hook at once lets the layout finish its refresh-complete step with
                // no extra wait. The footer hook below does the same.
                hook.onHookComplete();
            }
        });
        vRefresh.setOnHookFooterRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(final SmoothRefreshLayout.RefreshCompleteHook hook) {
                hook.onHookComplete();
            }
        });
        vRefresh.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // true comes from a header refresh, which rebuilds the list. false comes from a
                // footer load, which appends to it.
                if (isRefresh) {
                    refreshData();
                } else {
                    loadMoreData();
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {
            }
        });

        adapter = new RecommendRcvAdapter();
        adapter.setOnFilterBtnClickListener(new RecommendListFilterViewHolder.OnFilterBtnClickListener() {
            @Override
            public void onClick(int type) {
                // Assumes the list has loaded, so index 1 holds the filter row. This is the same
                // object as mRecommendListFilter, so the reads here and the writes below touch one
                // state.
                RecommendListFilter recommendListFilter = (RecommendListFilter) dataList.get(1);
                if (type == 0) {
                    // Price and sales orders each cycle 0, 1, 2, 0, and choosing one resets the
                    // other to 0, so at most one sort is active. For example, priceOrder 2 becomes
                    // 0, and a salesOrder of 1 becomes 0 when price is clicked.
                    int newOrder = (recommendListFilter.getPriceOrder() == 2) ? 0 : recommendListFilter.getPriceOrder() + 1;
                    mRecommendListFilter.setSalesOrder(0);
                    mRecommendListFilter.setPriceOrder(newOrder);
                    refreshData();
                } else if (type == 1) {
                    int newOrder = (recommendListFilter.getSalesOrder() == 2) ? 0 : recommendListFilter.getSalesOrder() + 1;
                    mRecommendListFilter.setPriceOrder(0);
                    mRecommendListFilter.setSalesOrder(newOrder);
                    refreshData();
                } else if (type == 2) {
                    // Toggles the display between 0 and 1 without a request. The span lookup reads
                    // the adapter's display type, so the full rebind applies the new column
                    // widths.
                    int newDisplayType = (recommendListFilter.getListDisplayType() == 0) ? 1 : 0;
                    recommendListFilter.setListDisplayType(newDisplayType);
                    adapter.setDisplayType(recommendListFilter.getListDisplayType());
                    adapter.notifyDataSetChanged();
                } else if (type == 3) {
                    // filter dialog
                    ListFilterDialogFragment dialog = new ListFilterDialogFragment();
                    Bundle bundle = new Bundle();
                    // The dialog gets the current filter choices. When a choice is clicked,
                    // clickScreen reloads the list and sends mScreenData.
                    bundle.putParcelable("ScreenData", mScreenData);
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(), "");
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
                // Only commodity rows open a detail page; any other row is ignored here.
                if (holder.getData() instanceof Commodity) {
                    Commodity commodity = (Commodity) holder.getData();
                    IntentHelper.OpenCommodityDetailActivity(getActivity(), commodity.getGoodsId());
                }
            }
        });
        // Must exist before the first request below, which reads its orders and, on success, adds
        // this same object to the list.
        mRecommendListFilter = new RecommendListFilter();

        // adapter data init
        adapter.setDataList(dataList);

        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                Object currentObject = dataList.get(position);
                // Banner and filter rows always span both columns. A commodity takes one column in
                // display type 0, giving two per row, and both columns otherwise.
                if (currentObject instanceof Banner)
                    return maxSpanCount;
                if (currentObject instanceof RecommendListFilter)
                    return maxSpanCount;
                if (currentObject instanceof Commodity) {
                    if (adapter.getDisplayType() == 0)
                        return 1;
                    return maxSpanCount;
                }
                return 0;
            }
        });
        rcvContent.setLayoutManager(gridLayoutManager);
        rcvContent.setAdapter(adapter);

        adapter.setDisplayType(0);
        adapter.notifyDataSetChanged();

        // network request
        // 获取首页列表
        mCommodityModel.getCommodityTab1(mCategoryType, String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()), null, null, null, new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean success, BaseJson<CommodityListBean> data, int id) {

                // On failure, or on a code other than 1, the list stays empty until a refresh
                // succeeds.
                if (!success || data.getCode() != 1)
                    return;

                // 产品列表
                CommodityListBean commodityListBean = data.getData();
                dataList.add(new Banner(commodityListBean.getSlide()));

                if (commodityListBean.getSlide() != null) {
                    commodityListBean.getSlide().size();
                }

                dataList.add(mRecommendListFilter);
                for (Commodity commodity : data.getData().getGoodsData()) {
                    dataList.add(commodity);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // 获取筛选项
        mCommodityModel.getScreenData("", new BeanCallback<BaseJson<ArrayList<ScreenBean>>>() {
            @Override
            public void response(boolean success, BaseJson<ArrayList<ScreenBean>> data, int id) {
                if (!success || data.getCode() != 1)
                    return;
                // mScreenData is the object the filter dialog receives, so dialogs opened later
                // show these choices.
                mScreenList = data.getData();
                mScreenData.setData(mScreenList);
            }
        });
    }

    public void refreshData() {
        // Sends the current category, sort orders and filter data, with null as the last id.
        mCommodityModel.getCommodityTab1(mCategoryType, String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()), null, null, mScreenData, new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean success, BaseJson<CommodityListBean> data, int id) {

                if (success && data.getCode() == 1) {

                    // Only a successful reply clears the list, so a failed refresh keeps the items
                    // already shown. The list is rebuilt in the same Banner, filter, goods order
                    // that the span lookup and the filter click rely on.
                    dataList.clear();
                    // 产品列表
                    CommodityListBean commodityListBean = data.getData();
                    dataList.add(new Banner(commodityListBean.getSlide()));

                    dataList.add(mRecommendListFilter);
                    for (Commodity commodity : data.getData().getGoodsData()) {
                        dataList.add(commodity);
                    }

                    adapter.notifyDataSetChanged();
                }

                // Runs on both success and failure, so the header refresh state ends either way.
                vRefresh.refreshComplete();
            }
        });
    }

    public void loadMoreData() {
        // Passed as the request's lastId argument. It stays null unless the final item in the list
        // is a Commodity.
        String lastId = null;
        if (dataList.size() > 1) {
            // the last item is not a commodity when the list holds no goods yet
            Object lastItem = dataList.get(dataList.size() - 1);
            if (lastItem instanceof Commodity) {
                Commodity commodity = (Commodity) lastItem;
                lastId = commodity.getGoodsId();
            }
        }

        mCommodityModel.getCommodityTab1(mCategoryType, String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()), lastId, null, mScreenData, new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean success, BaseJson<CommodityListBean> data, int id) {
                if (success && data.getCode() == 1) {
                    // Appends without clearing, so the banner and filter rows stay at positions 0
                    // and 1.
                    for (Commodity commodity : data.getData().getGoodsData()) {
                        dataList.add(commodity);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Ends the footer load whether or not any goods came back.
                vRefresh.refreshComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the model that firstInit started, after the fragment's own teardown.
        mCommodityModel.onDestroy();
    }
}
