/*
 * Shows a two-column grid of commodities with countdowns, and supports pull-to-refresh and
 * load-more through CommodityModel.getCommodityTab5. The shared dataList holds a filter row, then
 * a "Time" marker string, then Commodity rows. The adapter and the span lookup both read that
 * list. Each successful response turns the begin and end timestamps into seconds remaining. A
 * TimeThread then posts a message every second to mHandler, which counts those values down and
 * pushes them into the visible view holders. firstInit must run before any refresh, because it
 * creates the model, the list, the adapter and the filter, and onDestroy sets the flag that ends
 * the thread's loop.
 */
package com.melnoro.baseapp.commodity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.CommodityListBean;
import com.melnoro.baseapp.bean.ScreenBean;
import com.melnoro.baseapp.bean.ScreenData;
import com.melnoro.baseapp.commodity.adapter.RushRcvAdapter;
import com.melnoro.baseapp.commodity.dialog.ListFilterDialogFragment;
import com.melnoro.baseapp.commodity.model.RecommendListFilter;
import com.melnoro.baseapp.commodity.viewholder.FullRushCommodityViewHolder;
import com.melnoro.baseapp.commodity.viewholder.RecommendListFilterViewHolder;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.main.model.Banner;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.main.viewholder.HomeRushTimeViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeRushViewHolder;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class RushFragment extends BaseFragment {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    @BindView(R.id.v_refresh)
    ClassicSmoothRefreshLayout vRefresh;

    GridLayoutManager gridLayoutManager;
    RushRcvAdapter adapter;
    /**
     * Raw list of mixed row types. Once the first response is handled, index 0 is
     * mRecommendListFilter, index 1 is "Time" and the rest are Commodity objects.
     */
    List dataList;

    /**
     * This same instance is added at index 0 on every load, so it is the object the filter click
     * reads from dataList.get(0).
     */
    RecommendListFilter mRecommendListFilter;
    ScreenData mScreenData;
    ArrayList<ScreenBean> mScreenList;

    CommodityModel mCommodityModel;

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_recommend;
    }

    /**
     * Must equal the span count of 2 given to the GridLayoutManager, so that full-width rows fill
     * a whole line.
     */
    int maxSpanCount = 2;

    String mCategoryType;
    int mConeId;

    /**
     * The framework recreates fragments through the no-arg constructor. mCategoryType and mConeId
     * are then read back from the arguments.
     */
    public RushFragment(){

    }

    /**
     * Stores the values in the arguments as well, so an instance the framework rebuilds with the
     * no-arg constructor can restore them in firstInit.
     */
    public RushFragment(String type, int ConeId) {
        mCategoryType = type;
        mConeId = ConeId;
        Bundle args = new Bundle();
        args.putString("categoryType", type);
        args.putInt("coneId", ConeId);
        setArguments(args);
    }

    @Override
    protected void firstInit() {
        // The fields are null only after a no-arg construction, so the arguments are read only in
        // that case.
        if (mCategoryType == null && getArguments() != null) {
            mCategoryType = getArguments().getString("categoryType");
            mConeId = getArguments().getInt("coneId");
        }
        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(getActivity());

        mScreenData = new ScreenData();
        mScreenData.setData(new ArrayList<ScreenBean>());
        dataList = new ArrayList();
        // Both hooks complete at once, so the header and footer close as soon as refreshComplete
        // is called.
        vRefresh.setOnHookHeaderRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook hook) {

                hook.onHookComplete();
            }
        });
        vRefresh.setOnHookFooterRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(SmoothRefreshLayout.RefreshCompleteHook hook) {
                hook.onHookComplete();
            }
        });

        vRefresh.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // isRefresh is true for the pull-down header and false for the footer, which pages
                // onward.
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
        adapter = new RushRcvAdapter();
        adapter.setOnFilterBtnClickListener(new RecommendListFilterViewHolder.OnFilterBtnClickListener() {
            @Override
            public void onClick(int type) {
                // Requires the list to be loaded, because index 0 must hold the filter row for
                // this cast.
                RecommendListFilter recommendListFilter = (RecommendListFilter) dataList.get(0);
                if (type == 0) {
                    // Order cycles 0, 1, 2, 0; for example a price order of 2 becomes 0. Sales
                    // order is reset to 0, so only one sort goes into the request.
                    int newOrder = recommendListFilter.getPriceOrder() != 2 ? recommendListFilter.getPriceOrder() + 1 : 0;
                    mRecommendListFilter.setSalesOrder(0);
                    mRecommendListFilter.setPriceOrder(newOrder);
                    refreshData();
                } else if (type == 1) {
                    int newOrder = recommendListFilter.getSalesOrder() != 2 ? recommendListFilter.getSalesOrder() + 1 : 0;
                    mRecommendListFilter.setPriceOrder(0);
                    mRecommendListFilter.setSalesOrder(newOrder);
                    refreshData();
                } else if (type == 2) {
                    // Toggles between 0 (grid) and 1 (full width) with no request; the redraw
                    // makes the span lookup re-read adapter.getDisplayType.
                    recommendListFilter.setListDisplayType(recommendListFilter.getListDisplayType() == 0 ? 1 : 0);
                    adapter.setDisplayType(recommendListFilter.getListDisplayType());
                    adapter.notifyDataSetChanged();
                } else if (type == 3) {
                    // The dialog receives mScreenData, and its clickScreen callback runs
                    // refreshData, which sends mScreenData with the request.
                    ListFilterDialogFragment dialog = new ListFilterDialogFragment();
                    Bundle bundle = new Bundle();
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
                // Only Commodity rows open the detail screen; taps on the filter row or the "Time"
                // row are ignored here.
                if (holder.getData() instanceof Commodity) {
                    Commodity commodity = (Commodity) holder.getData();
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

                // In grid mode a Commodity takes 1 of the 2 spans, so two sit side by side. The
                // filter, Banner and "Time" rows, and a Commodity in display type 1, take the full
                // width. Any other row type returns 0.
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
                if (currentObject instanceof String) {
                    return maxSpanCount;
                }


                return 0;
            }
        });
        rcvContent.setLayoutManager(gridLayoutManager);
        rcvContent.setAdapter(adapter);
        // Starts in grid mode, which matches the filter's display-type toggle between 0 and 1.
        adapter.setDisplayType(0);
        adapter.notifyDataSetChanged();
        // The first load passes no paging id and no screen data, unlike refreshData and
        // loadMoreData.
        mCommodityModel.getCommodityTab5(mCategoryType ,mConeId,
                String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()),
                null, null, null, new BeanCallback<BaseJson<CommodityListBean>>() {

                    @Override
                    public void response(boolean success, BaseJson<CommodityListBean> response, int id) {
                        if (success && response.getCode() == 1) {
                            mCommodityListBean = response.getData();
                            // Subtracting the current epoch second turns a timestamp into seconds
                            // remaining; for example 1060 at a current second of 1000 gives 60,
                            // which the handler then counts down.
                            mCommodityListBean.setBeginTime(mCommodityListBean.getBeginTime() - System.currentTimeMillis() / 1000L);
                            mCommodityListBean.setEndTime(mCommodityListBean.getEndTime() - System.currentTimeMillis() / 1000L);
                            adjustTime(mCommodityListBean.getGoodsData());
                            dataList.add(mRecommendListFilter);
                            // Marker row that the span lookup gives the full width.
                            dataList.add("Time");
                            for (Commodity com : response.getData().getGoodsData()) {
                                dataList.add(com);
                            }
                            adapter.notifyDataSetChanged();
                            // The timer starts with the first list that arrives, here or in a later
                            // refresh or page, and those reuse the single running thread.
                            setTimer();
                        }
                    }
                });

        // Fills mScreenData with the filter options for the dialog. mScreenData starts with an
        // empty list, so the dialog can open before this response arrives.
        mCommodityModel.getHomeTypeData(mConeId+"", new BeanCallback<BaseJson<ArrayList<ScreenBean>>>() {
            @Override
            public void response(boolean success, BaseJson<ArrayList<ScreenBean>> response, int id) {
                if (success && response.getCode() == 1) {
                    mScreenList = response.getData();
                    mScreenData.setData(mScreenList);
                }
            }
        });

    }



    /**
     * Replaces the whole list with the first page for the current sort orders and screen data.
     */
    public void refreshData() {

        mCommodityModel.getCommodityTab5(mCategoryType ,mConeId,
                String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()),
                null, null, mScreenData, new BeanCallback<BaseJson<CommodityListBean>>() {
                    @Override
                    public void response(boolean success, BaseJson<CommodityListBean> response, int id) {
                        if (success && response.getCode() == 1) {
                            dataList.clear();
                            mCommodityListBean = response.getData();
                            mCommodityListBean.setBeginTime(mCommodityListBean.getBeginTime() - System.currentTimeMillis() / 1000L);
                            mCommodityListBean.setEndTime(mCommodityListBean.getEndTime() - System.currentTimeMillis() / 1000L);
                            adjustTime(mCommodityListBean.getGoodsData());
                            dataList.add(mRecommendListFilter);
                            dataList.add("Time");
                            for (Commodity com : response.getData().getGoodsData()) {
                                dataList.add(com);
                            }
                            adapter.notifyDataSetChanged();
                            // Starts the countdown only if no thread exists yet, so repeated
                            // refreshes share one ticking thread.
                            if (timeThread == null) setTimer();
                        }
                        // Runs whether or not the request succeeded, so the header always stops
                        // refreshing.
                        vRefresh.refreshComplete();
                    }
                });
    }

    /**
     * Appends the next page after the last Commodity's goods id, keeping the current sort orders
     * and screen data.
     */
    public void loadMoreData() {
        String lastId = null;
        // With only the two header rows present, lastId stays null and the request starts from the
        // first page. Otherwise the last row is a Commodity.
        if (dataList.size() > 2) {
            Commodity commodity = (Commodity) dataList.get(dataList.size() - 1);

            lastId = commodity.getGoodsId();
        }

        mCommodityModel.getCommodityTab5(mCategoryType , mConeId, String.valueOf(mRecommendListFilter.getPriceOrder()), String.valueOf(mRecommendListFilter.getSalesOrder()),
                lastId, null, mScreenData, new BeanCallback<BaseJson<CommodityListBean>>() {
                    @Override
                    public void response(boolean success, BaseJson<CommodityListBean> response, int id) {
                        if (success && response.getCode() == 1) {
                            // New items get their own remaining-seconds values before being
                            // appended beside items that are already counting down.
                            adjustTime(response.getData().getGoodsData());
                            mCommodityListBean = response.getData();
                            mCommodityListBean.setBeginTime(mCommodityListBean.getBeginTime() - System.currentTimeMillis() / 1000L);
                            mCommodityListBean.setEndTime(mCommodityListBean.getEndTime() - System.currentTimeMillis() / 1000L);
                            for (Commodity com : response.getData().getGoodsData()) {
                                dataList.add(com);
                            }
                            adapter.notifyDataSetChanged();
                            if (timeThread == null) setTimer();
                        }
                        // Runs even on failure, so the footer does not stay in its loading state.
                        vRefresh.refreshComplete();
                    }
                });
    }

    private CommodityListBean mCommodityListBean;

    /**
     * Writes seconds remaining into LbTime and LeTime and leaves the absolute begin and end times
     * unchanged, so the values can be computed again from them.
     */
    private void adjustTime(List<Commodity> list) {
        for (Commodity commodity : list) {
            commodity.setLbTime(commodity.getBeginTime() - System.currentTimeMillis() / 1000L);
            commodity.setLeTime(commodity.getEndTime() - System.currentTimeMillis() / 1000L);
        }
    }

    /**
     * Scratch values passed to the view holders. After each tick they hold the list-level
     * countdown from mCommodityListBean.
     */
    private long beginTime;
    private long endTime;
    private TimeThread timeThread;

    //倒计时
    private final int State_Countdown = 3;
    /**
     * Set to true in onDestroy; TimeThread checks it after each message, and the handler checks it
     * before updating views.
     */
    private boolean isCloseThread = false;
    /**
     * A Handler with no arguments binds to the Looper of the thread that constructs the fragment,
     * so handleMessage runs on that thread and not on TimeThread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case State_Countdown:
                    if (dataList != null) {
                        // Each tick takes one second off every Commodity's remaining times; for
                        // example 60 becomes 59.
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i) instanceof Commodity) {
                                Commodity commodity = (Commodity) dataList.get(i);
                                commodity.setLbTime(commodity.getLbTime() - 1);
                                commodity.setLeTime(commodity.getLeTime() - 1);
                                // These per-item values are overwritten below by the list-level
                                // values, which are what the view holders receive.
                                beginTime = commodity.getLbTime();
                                endTime = commodity.getLeTime();
                            }
                        }
                        // This is non-null because the timer starts only after a successful
                        // response sets it.
                        mCommodityListBean.setBeginTime(mCommodityListBean.getBeginTime() - 1);
                        mCommodityListBean.setEndTime(mCommodityListBean.getEndTime() - 1);
                        beginTime = mCommodityListBean.getBeginTime();
                        endTime = mCommodityListBean.getEndTime();
                        // Every visible countdown holder gets the same list-level values.
                        // findViewHolderForAdapterPosition gives null for rows that are not laid
                        // out, and instanceof is false for null, so those rows are skipped.
                        for (int i = 0; i < dataList.size(); i++) {
                            // Messages queued before onDestroy can still arrive, and this check
                            // keeps them from touching views.
                            if (!isCloseThread)
                                try {
                                    BaseViewHolder vh = (BaseViewHolder) rcvContent.findViewHolderForAdapterPosition(i);
                                    if (vh instanceof HomeRushViewHolder) {
                                        ((HomeRushViewHolder) vh).setCountdown(beginTime, endTime);
                                    }
                                    if (vh instanceof FullRushCommodityViewHolder) {
                                        ((FullRushCommodityViewHolder) vh).setCountdown(beginTime, endTime);
                                    }
                                    if (vh instanceof HomeRushTimeViewHolder) {
                                        ((HomeRushTimeViewHolder) vh).setCountdown(beginTime, endTime);
                                    }
                                } catch (RuntimeException e) {
                                    // The failure is logged and the loop continues with the next
                                    // position.
                                    Log.e("@#", "handleMessage:" + e.getMessage());
                                }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Each call builds a new thread, which is never alive before start, so it always starts. Only
     * firstInit calls this without checking timeThread first.
     */
    private void setTimer() {
        isCloseThread = false;
        timeThread = new TimeThread();
        if (!timeThread.isAlive()) {
            timeThread.start();
        }
    }

    /**
     * Setting the flag lets TimeThread leave its loop after its current sleep; the model is
     * released through its own onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isCloseThread = true;
        mCommodityModel.onDestroy();
    }

    //倒计时
    class TimeThread extends Thread {
        @Override
        public void run() {
            // Sleeps before sending, so the first tick comes about one second after start. The
            // flag is tested only after a send, so one more message can follow onDestroy. An
            // interrupt is printed and the loop goes on.
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = State_Countdown;
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (!isCloseThread);
        }
    }

}
