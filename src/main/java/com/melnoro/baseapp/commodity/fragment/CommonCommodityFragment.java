/*
 * Shows the goods of the group in coneId as a sortable grid or list headed by a filter bar, with
 * pull-to-refresh and load-more, and hides its layout's search bar. firstInit runs init, which
 * creates the state, and then initSetting, which wires the listeners and the layout and starts the
 * first page and the screen-option request. dataList holds mRecommendListFilter at index 0 from
 * the start, followed by Commodity rows. refreshUI and refreshData both rebuild page one and reset
 * lastId, while loadMoreData appends from lastId; refreshUI notifies the adapter itself, while the
 * other two leave that to the refresh-complete hooks.
 */
package com.melnoro.baseapp.commodity.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class CommonCommodityFragment extends BaseFragment {

    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.text_search_text)
    TextView textSearchText;
    @BindView(R.id.text_hint_text)
    TextView textHintText;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.ll_searchParent)
    LinearLayout llSearchPartent;

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    @BindView(R.id.csr_refresh)
    ClassicSmoothRefreshLayout csrRefresh;
    private CommodityModel mCommodityModel;
    GridLayoutManager gridLayoutManager;
    RecommendRcvAdapter adapter;
    int maxSpanCount = 2;
    List dataList;

    private RecommendListFilter mRecommendListFilter;

    /**
     * Paging cursor: empty for the first page, then the id of the last goods row received; a page
     * with no goods leaves it unchanged, so the next load-more sends the same cursor again.
     */
    private String lastId;
    private int coneId;
    private ScreenData mScreenData;
    ArrayList<ScreenBean> mScreenList;

    public CommonCommodityFragment() {
    }

    /**
     * Also keeps the id in the arguments bundle, since a fragment re-created by the framework goes
     * through the no-argument constructor; init reads it back.
     */
    public CommonCommodityFragment(int coneId) {
        this.coneId = coneId;
        Bundle args = new Bundle();
        args.putInt("coneId", coneId);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodify_activity_common_commodity_list;
    }

    @Override
    protected void firstInit() {
        init();
        initSetting();
    }

    private void init() {
        llSearchPartent.setVisibility(View.GONE);
        if (getArguments() != null) {
            // Falls back to the field's current value when the key is absent.
            coneId = getArguments().getInt("coneId", coneId);
        }

        mScreenData = new ScreenData();
        mScreenData.setData(new ArrayList<ScreenBean>());
        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(getActivity());
        adapter = new RecommendRcvAdapter();
        dataList = new ArrayList();
        mRecommendListFilter = new RecommendListFilter();
    }

    private void initSetting() {
        csrRefresh.setOnHookHeaderRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook refreshCompleteHook) {
                // refreshData and loadMoreData change dataList without notifying, so this hook,
                // run when refreshComplete is called, is what makes the new rows appear.
                adapter.notifyDataSetChanged();
                refreshCompleteHook.onHookComplete();
            }
        });
        csrRefresh.setOnHookFooterRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook refreshCompleteHook) {
                adapter.notifyDataSetChanged();
                refreshCompleteHook.onHookComplete();
            }
        });
        csrRefresh.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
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
        // The header goes in before any request, so the filter bar shows even while the list is
        // empty, and index 0 is always the filter object; each rebuild re-adds it first.
        dataList.add(mRecommendListFilter);
        adapter.setDataList(dataList);
        adapter.setOnFilterBtnClickListener(new RecommendListFilterViewHolder.OnFilterBtnClickListener() {
            @Override
            public void onClick(int type) {
                // This is the same instance as the field, since index 0 is always
                // mRecommendListFilter, so the assignment leaves the state unchanged.
                mRecommendListFilter = (RecommendListFilter) dataList.get(0);
                if (type == 0) {
                    //价格，价格从不筛选 到 从低到高 到 去高到低
                    int orderType = 0;
                    // Steps 0 to 1 to 2, then from 2 back to 0; the other sort is reset so only
                    // one order is active.
                    if (mRecommendListFilter.getPriceOrder() != 2) {
                        orderType = mRecommendListFilter.getPriceOrder() + 1;
                    }
                    mRecommendListFilter.setSalesOrder(0);
                    mRecommendListFilter.setPriceOrder(orderType);
                    // refreshUI notifies the adapter itself, which is needed here because no
                    // refresh gesture is running to fire the hooks.
                    refreshUI();
                } else if (type == 1) {
                    //销量，销量从不筛选 到 从低到高 到 去高到低
                    int orderType = 0;
                    if (mRecommendListFilter.getSalesOrder() != 2) {
                        orderType = mRecommendListFilter.getSalesOrder() + 1;
                    }
                    mRecommendListFilter.setPriceOrder(0);
                    mRecommendListFilter.setSalesOrder(orderType);
                    refreshUI();
                } else if (type == 2) {
                    //切换数据显示方式
                    mRecommendListFilter.setListDisplayType(mRecommendListFilter.getListDisplayType() == 0 ? 1 : 0);
                    // Toggles between 0, one-column goods cells in the two-column grid, and 1,
                    // full-width rows, as the span lookup reads it; only the layout changes and no
                    // request is sent.
                    adapter.setDisplayType(mRecommendListFilter.getListDisplayType());
                    adapter.notifyDataSetChanged();
                } else if (type == 3) {
                    ListFilterDialogFragment dialog = new ListFilterDialogFragment();
                    Bundle bundle = new Bundle();
                    // The dialog gets the current screen options; clickScreen reloads page one
                    // with this fragment's mScreenData.
                    bundle.putParcelable("ScreenData", mScreenData);
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(), "");
                    dialog.setOnClickScreenLiserner(new ListFilterDialogFragment.OnClickScreenLiserner() {
                        @Override
                        public void clickScreen() {
                            refreshUI();
                        }
                    });
                }
            }
        });
        adapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder viewHolder) {
                if (viewHolder.getData() instanceof Commodity) {
                    Commodity commodity = (Commodity) viewHolder.getData();
                    IntentHelper.OpenCommodityDetailActivity(getActivity(), commodity.getGoodsId());
                }
            }
        });

        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header fills both columns; goods take one column in display type 0 and both
                // otherwise; any other object gets 0.
                Object currentObject = dataList.get(position);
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
        // The first page loads as soon as the adapter is attached, with lastId reset to empty.
        refreshUI();
        // Fills mScreenData with the screen options; until it answers, the dialog and requests use
        // the empty list from init.
        mCommodityModel.getScreenData("", new BeanCallback<BaseJson<ArrayList<ScreenBean>>>() {
            @Override
            public void response(boolean isSuccessful, BaseJson<ArrayList<ScreenBean>> result, int id) {
                if (isSuccessful && result.getCode() == 1) {
                    mScreenList = result.getData();
                    mScreenData.setData(mScreenList);
                }
            }
        });
    }

    /**
     * Rebuilds the list from the first page as the header plus the returned goods and notifies even
     * on failure. lastId moves to the last goods id only when goods came back.
     */
    private void refreshUI() {
        lastId = "";
        mCommodityModel.getCommodityTab3(String.valueOf(coneId), String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()), lastId, mScreenData, new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean isSuccessful, BaseJson<CommodityListBean> result, int id) {
                if (isSuccessful && result.getCode() == 1) {
                    dataList.clear();
                    dataList.add(mRecommendListFilter);
                    // A null or empty goods list leaves only the header row and keeps the previous
                    // lastId.
                    if (result.getData().getGoodsData() != null && result.getData().getGoodsData().size() > 0) {
                        dataList.addAll(result.getData().getGoodsData());
                        lastId = result.getData().getGoodsData().get(result.getData().getGoodsData().size() - 1).getGoodsId();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void refreshData() {
        lastId = "";
        mCommodityModel.getCommodityTab3(String.valueOf(coneId), String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()), lastId, mScreenData, new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean isSuccessful, BaseJson<CommodityListBean> result, int id) {
                if (isSuccessful && result.getCode() == 1) {
                    dataList.clear();
                    dataList.add(mRecommendListFilter);
                    if (result.getData().getGoodsData() != null && result.getData().getGoodsData().size() > 0) {
                        dataList.addAll(result.getData().getGoodsData());
                        lastId = result.getData().getGoodsData().get(result.getData().getGoodsData().size() - 1).getGoodsId();
                    }
                }
                // Stops the header spinner on any result; the header hook then notifies the
                // adapter.
                csrRefresh.refreshComplete();
            }
        });
    }

    private void loadMoreData() {
        // Sends lastId as the cursor; it is the last goods id of the newest page, or empty if no
        // goods have arrived since the last reset.
        mCommodityModel.getCommodityTab3(String.valueOf(coneId), String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()), lastId, mScreenData, new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean isSuccessful, BaseJson<CommodityListBean> result, int id) {
                if (isSuccessful && result.getCode() == 1) {
                    if (result.getData().getGoodsData() != null && result.getData().getGoodsData().size() > 0) {
                        // Appends after the existing rows and moves the cursor only when goods
                        // came back; a failed or empty page keeps both the rows and the cursor.
                        dataList.addAll(result.getData().getGoodsData());
                        lastId = result.getData().getGoodsData().get(result.getData().getGoodsData().size() - 1).getGoodsId();
                    }
                }
                csrRefresh.refreshComplete();
            }
        });
    }
}
