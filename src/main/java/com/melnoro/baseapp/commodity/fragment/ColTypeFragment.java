/*
 * Shows one category's goods as a two-column grid or a full-width list, headed by a sort and
 * filter bar, with pull-to-refresh and load-more. firstInit builds the model, adapter and layout,
 * then starts two requests: the first page of goods, and the category's screen options into
 * mScreenData. The adapter and the span lookup share dataList, and each successful first page puts
 * mRecommendListFilter at index 0 followed by Commodity items. Sort taps, dialog confirmation and
 * pull-down call refreshData, which replaces the list, while pull-up calls loadMoreData, which
 * appends from the last goods id as cursor.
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

public class ColTypeFragment extends BaseFragment {
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.v_refresh)
    ClassicSmoothRefreshLayout vRefresh;

    CommodityModel mCommodityModel;
    RecommendRcvAdapter adapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Column count of the grid: header rows take all of them, and so do goods in display type 1.
     */
    int maxSpanCount = 2;

    /**
     * Raw list shared with the adapter by reference, so changing it and then notifying updates the
     * view; index 0 is the filter header once a page has loaded.
     */
    List dataList;
    /**
     * Sort state; the same instance sits at the head of dataList, so changing it also changes what
     * the header row shows.
     */
    RecommendListFilter mRecommendListFilter;


    String mCategoryType;
    ScreenData mScreenData;
    ArrayList<ScreenBean> mScreenList;

    public ColTypeFragment() {
    }

    /**
     * Stores the category in the field and in the arguments bundle; a fragment re-created by the
     * framework goes through the no-argument constructor, so only the bundle survives, and
     * firstInit reads it back.
     */
    public ColTypeFragment(String type) {
        mCategoryType = type;
        Bundle args = new Bundle();
        args.putString("categoryType", type);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_recommend;
    }

    @Override
    protected void firstInit() {
        if (mCategoryType == null && getArguments() != null) {
            mCategoryType = getArguments().getString("categoryType");
        }
        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(getContext());
        mScreenData = new ScreenData();
        mScreenData.setData(new ArrayList<ScreenBean>());
        dataList = new ArrayList();
        // Completing the hook at once lets the header finish its refresh-complete animation
        // without waiting on anything else.
        vRefresh.setOnHookHeaderRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook refreshCompleteHook) {
                refreshCompleteHook.onHookComplete();
            }
        });
        vRefresh.setOnHookFooterRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook refreshCompleteHook) {
                refreshCompleteHook.onHookComplete();
            }
        });
        vRefresh.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // isRefresh is true for the pull-down header and false for the pull-up footer.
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
                // Index 0 is the same object as mRecommendListFilter, so the reads here and the
                // writes below act on one instance; the header row exists only after a page has
                // loaded.
                RecommendListFilter recomendListFilter = (RecommendListFilter) dataList.get(0);
                if (type == 0) {
                    //价格，价格从不筛选 到 从低到高 到 去高到低
                    int orderType = 0;
                    // Cycles 0 to 1 to 2 and back: with priceOrder 1 the next value is 2, and with
                    // 2 it wraps to 0.
                    if (recomendListFilter.getPriceOrder() != 2) {
                        orderType = recomendListFilter.getPriceOrder() + 1;
                    }
                    // Price and sales sorts exclude each other, so choosing one clears the other
                    // before the list reloads with the new order.
                    mRecommendListFilter.setSalesOrder(0);
                    mRecommendListFilter.setPriceOrder(orderType);
                    refreshData();
                } else if (type == 1) {
                    //销量，销量从不筛选 到 从低到高 到 去高到低
                    int orderType = 0;
                    if (recomendListFilter.getSalesOrder() != 2) {
                        orderType = recomendListFilter.getSalesOrder() + 1;
                    }
                    mRecommendListFilter.setPriceOrder(0);
                    mRecommendListFilter.setSalesOrder(orderType);
                    refreshData();
                } else if (type == 2) {
                    //切换数据显示方式
                    recomendListFilter.setListDisplayType(recomendListFilter.getListDisplayType() == 0 ? 1 : 0);
                    // Display type 0 gives one-column goods cells in the two-column grid and 1
                    // gives full-width rows, per the span lookup; toggling only lays out the
                    // current items again and sends no request.
                    adapter.setDisplayType(recomendListFilter.getListDisplayType());
                    adapter.notifyDataSetChanged();
                } else if (type == 3) {
                    ListFilterDialogFragment dialog = new ListFilterDialogFragment();
                    Bundle bundle = new Bundle();
                    // The dialog gets the current screen options; its clickScreen callback reloads
                    // the first page, which sends this fragment's mScreenData.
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
            public void onClick(BaseViewHolder viewHolder) {
                // Only goods rows open a detail screen; taps on the header row do nothing here.
                if (viewHolder.getData() instanceof Commodity) {
                    Commodity commodity = (Commodity) viewHolder.getData();
                    IntentHelper.OpenCommodityDetailActivity(getActivity(), commodity.getGoodsId());
                }
            }
        });

        mRecommendListFilter = new RecommendListFilter();

        adapter.setDataList(dataList);

        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header and Banner rows fill the width; goods take one of two columns in display
                // type 0 and the whole width otherwise; any other object gets 0.
                Object currentObject = dataList.get(position);
                if (currentObject instanceof Banner) {
                    return maxSpanCount;
                }
                if (currentObject instanceof RecommendListFilter) {
                    return maxSpanCount;
                }
                if (currentObject instanceof Commodity) {
                    if (adapter.getDisplayType() == 0) {
                        return 1;
                    } else {
                        return maxSpanCount;
                    }
                }
                return 0;
            }
        });
        rcvContent.setLayoutManager(gridLayoutManager);
        rcvContent.setAdapter(adapter);
        adapter.setDisplayType(0);
        adapter.notifyDataSetChanged();
        // The first page is requested with no cursor and null screen data, so no screen filter
        // applies yet; on success the header is added before the goods.
        mCommodityModel.getCommodityTab4(mCategoryType, String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()), null,null, null, new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean isSuccessful, BaseJson<CommodityListBean> result, int id) {
                if (isSuccessful && result.getCode() == 1) {
                    CommodityListBean commodityListBean = result.getData();
                    dataList.add(mRecommendListFilter);
                    for (Commodity com : result.getData().getGoodsData()) {
                        dataList.add(com);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Loads the category's screen options into mScreenData, which the filter dialog and later
        // requests use; on failure the empty list set above stays.
        mCommodityModel.getHomeTypeData(mCategoryType, new BeanCallback<BaseJson<ArrayList<ScreenBean>>>() {
            @Override
            public void response(boolean isSuccessful, BaseJson<ArrayList<ScreenBean>> result, int id) {
                if (isSuccessful && result.getCode() == 1) {
                    mScreenList = result.getData();
                    mScreenData.setData(mScreenList);
                }
            }
        });
    }

    public void refreshData() {
        mCommodityModel.getCommodityTab4(mCategoryType, String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()), null, null,mScreenData, new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean isSuccessful, BaseJson<CommodityListBean> result, int id) {
                if (isSuccessful && result.getCode() == 1) {
                    // Clears only on success, so a failed refresh keeps the old rows;
                    // refreshComplete runs either way to stop the header spinner.
                    dataList.clear();
                    CommodityListBean commodityListBean = result.getData();
                    dataList.add(mRecommendListFilter);
                    for (Commodity com : result.getData().getGoodsData()) {
                        dataList.add(com);
                    }
                    adapter.notifyDataSetChanged();
                }
                vRefresh.refreshComplete();
            }
        });
    }

    public void loadMoreData() {
        String lastId = null;
        // A size above 1 means at least one goods row follows the header, so the last item is a
        // Commodity whose id becomes the cursor; with only the header or nothing, lastId stays
        // null and no cursor is sent.
        if (dataList.size() > 1) {
            Commodity commodity = (Commodity) dataList.get(dataList.size() - 1);
            lastId = commodity.getGoodsId();
        }
        mCommodityModel.getCommodityTab4(mCategoryType, String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()), lastId, null,mScreenData, new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean isSuccessful, BaseJson<CommodityListBean> result, int id) {
                if (isSuccessful && result.getCode() == 1) {
                    // Appends without clearing, so the header and earlier pages stay in place.
                    for (Commodity com : result.getData().getGoodsData()) {
                        dataList.add(com);
                    }
                    adapter.notifyDataSetChanged();
                }
                vRefresh.refreshComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the model started in firstInit.
        mCommodityModel.onDestroy();
    }
}
