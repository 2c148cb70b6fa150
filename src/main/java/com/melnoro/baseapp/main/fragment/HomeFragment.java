/*
 * Builds the home screen as one RecyclerView whose rows come from the mixed list mList, in this
 * order: section objects, title rows, an optional rush block, and then paged Commodity items. A
 * pull-down refresh runs initSetting, which fetches the rush titles, then the home payload,
 * rebuilds mList, and then requests the first recommendation page; a pull-up appends further pages
 * using mPageNo. Rush begin and end times are stored as seconds from now. A background TimeThread
 * sends a tick each second to mHandler, which lowers those times on the handler's thread and
 * pushes them into the visible countdown holders, with isCloseThread shared by both as the stop
 * flag. The same handler also registers the device code as a push alias and retries it after a
 * timeout.
 */
package com.melnoro.baseapp.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.HomeBean;
import com.melnoro.baseapp.bean.RushTitleBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.main.adapter.HomeRcvAdapter;
import com.melnoro.baseapp.main.model.Advertising;
import com.melnoro.baseapp.main.model.Banner;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.main.model.GridCommodity;
import com.melnoro.baseapp.main.model.HomeTitle;
import com.melnoro.baseapp.main.model.StampItem;
import com.melnoro.baseapp.main.model.TopMenu;
import com.melnoro.baseapp.main.viewholder.HomeGridCommodityViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeRushCommodityViewHolder;
import com.melnoro.baseapp.main.viewholder.HomeRushTimeViewHolder;
import com.melnoro.baseapp.model.CategoryModel;
import com.melnoro.baseapp.model.HomeModel;
import com.melnoro.baseapp.model.impl.CategoryModelImpl;
import com.melnoro.baseapp.model.impl.HomeModelImpl;
import com.melnoro.baseapp.util.Router;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class HomeFragment extends BaseFragment {
    /**
     * Kept apart from the codes 1 to 3 below, so alias requests and refresh or countdown messages
     * can share the switch in mHandler.
     */
    private static final int MSG_SET_ALIAS = 1001;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * Full-width rows return this value from the span lookup, while a Commodity takes 1, so with 2
     * the recommended items sit two to a row.
     */
    int maxSpanCount = 2;  //一行多少个数据
    @BindView(R.id.smd_refresh)
    ClassicSmoothRefreshLayout smdRefresh;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    HomeRcvAdapter adapter;

    private HomeModel mHomeModel;
    private CategoryModel mCategoryModel;

    private HomeBean mData;//普通商品列表
    private List<RushTitleBean> mRushTitleList;
    /**
     * A raw list because it holds unrelated row types; its element order is the row order, and the
     * span lookup reads it by adapter position.
     */
    private List mList;

    /**
     * The next recommendation page to request. initSetting resets it to 1, and it only advances
     * after a successful page, so a failed load asks for the same page again.
     */
    private int mPageNo = 1;
    /**
     * 是否刷新完成
     */
    private final int Over_Refresh = 1;
    private final int Over_LoadMore = 2;
    /**
     * Sent by TimeThread once a second; each message lowers the rush times by one second.
     */
    private final int State_Countdown = 3;
    private int Refresh_State = 1;
    private TimeThread timeThread;
    private boolean isCloseThread = false;

    /**
     * The last values pushed into the countdown holders, in seconds relative to the current time.
     */
    private long beginTime;
    private long endTime;
    private boolean isFirst = false;

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_home;
    }

    @Override
    public void onDestroy() {
        // Raising the flag lets a running TimeThread leave its loop after its current sleep, with
        // at most one more tick sent.
        mHomeModel.onDestroy();
        mCategoryModel.onDestroy();
        isCloseThread = true;
        super.onDestroy();
    }


    @Override
    protected void firstInit() {
        // Goes through the handler so the first attempt and the timeout retry in mAliasCallback
        // take the same MSG_SET_ALIAS path.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, Const.getDeviceCode()));
        mHomeModel = new HomeModelImpl();
        mCategoryModel = new CategoryModelImpl();
        mHomeModel.onStart(getActivity());
        mCategoryModel.onStart(getActivity());
        mRushTitleList = new ArrayList<>();
        mList = new ArrayList();
        // Both hooks complete straight away; the footer hook also logs each call.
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

        smdRefresh.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // True for a header pull, which reloads everything. False for a footer pull, which
                // appends the page numbered mPageNo.
                if(isRefresh){
                    initSetting();
                }else {
                    mHomeModel.getRecommendData(mPageNo, new BeanCallback<BaseJson<List<Commodity>>>() {
                        @Override
                        public void response(boolean success, BaseJson<List<Commodity>> response, int id) {
                            if(success&&response.getCode()==1) {
                                // The index set is the position within this page, not within
                                // mList, so the first item of every page gets 0.
                                for (int i = 0; i < response.getData().size(); i++) {
                                    Commodity commodity = response.getData().get(i);
                                    commodity.setIndexInList(i);
                                    mList.add(commodity);
                                }
                                adapter.notifyDataSetChanged();
                                mPageNo++;
                            }
                            // The footer stays visible for 1 s after the response arrives
                            // before it is closed.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    smdRefresh.refreshComplete();
                                }
                            },1000);
                        }
                    });
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });

        adapter = new HomeRcvAdapter();
        adapter.setActivity(getActivity());
        adapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                if (holder.getData() instanceof Commodity) {
                    Commodity commodity = (Commodity) holder.getData();
                    IntentHelper.OpenCommodityDetailActivity(getActivity(),commodity.getGoodsId());
                }
            }
        });
        adapter.setOnGridItemClickListener(new HomeGridCommodityViewHolder.OnItemClickListener() {
            @Override
            public void onClick(Object o) {
                Commodity commodity = (Commodity) o;
                IntentHelper.OpenCommodityDetailActivity(getActivity(),commodity.getGoodsId());
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), maxSpanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions index mList directly, so mList must hold exactly the rows the adapter
                // shows, in the same order.
                Object currentObject = mList.get(position);
                if (currentObject instanceof Banner) {
                    return maxSpanCount;
                }
                if (currentObject instanceof TopMenu) {
                    return maxSpanCount;
                }
                if (currentObject instanceof Advertising) {
                    return maxSpanCount;
                }
                if (currentObject instanceof StampItem) {
                    return maxSpanCount;
                }
                if (currentObject instanceof HomeTitle) {
                    return maxSpanCount;
                }
                if (currentObject instanceof GridCommodity) {
                    return maxSpanCount;
                }
                // The only half-width row, so recommended items fill the grid in pairs.
                if (currentObject instanceof Commodity) {
                    return 1;
                }
                // The List case is the rush title list added by initSetting, and the String case
                // is its "Time" marker row.
                if (currentObject instanceof List) {
                    return maxSpanCount;
                }
                if (currentObject instanceof String) {
                    return maxSpanCount;
                }
                return 0;
            }
        });
        rcv.setLayoutManager(gridLayoutManager);
        rcv.setAdapter(adapter);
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

        // The first load uses the same path as a pull-down refresh.
        initSetting();
    }

    /**
     * Chains three requests: rush titles, then the home payload, then recommendation page 1. A
     * failure in either of the first two calls onRefreshFailed. mList is cleared only once the
     * home payload succeeds, so a failed refresh keeps the old rows on screen.
     */
    private void initSetting(){
        // Raising the stop flag makes a running countdown thread leave its loop after its current
        // sleep. setTimer clears the flag again once the new data is shown, or after a failed
        // refresh while the rush block is still shown.
        isCloseThread = true;
        mPageNo = 1;
        mCategoryModel.getRushTypeTitle(new BeanCallback<BaseJson<List<RushTitleBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<RushTitleBean>> response, int id) {
                if(success && response.getCode()==1){
                    // Replaced on every successful refresh; its size decides both whether the rush
                    // block is added and whether the countdown starts.
                    mRushTitleList = response.getData();
                    mHomeModel.getHomeAll(new BeanCallback<BaseJson<HomeBean>>(getActivity(),true,null) {
                        @Override
                        public void response(boolean success, BaseJson<HomeBean> response, int id) {
                            if (success && response.getCode() == 1) {
                                // Cleared only here, after success, so the rows rebuilt below
                                // replace the old ones instead of adding to them.
                                mList.clear();
                                mData = response.getData();
                                mList.add(new Banner(mData.getSlide()));
                                mList.add(new TopMenu(mData.getCateData()));
                                mList.add(new Advertising(mData.getAllSellCount()));
                                // Treats the server values as epoch seconds and turns them into
                                // seconds from now. For example, a begin time 3600 s ahead becomes
                                // 3600, which each countdown tick then lowers to 3599, 3598, and
                                // so on.
                                mData.getRobGoods().setBeginTime(mData.getRobGoods().getBeginTime() - (System.currentTimeMillis() / 1000L));
                                mData.getRobGoods().setEndTime(mData.getRobGoods().getEndTime() - (System.currentTimeMillis() / 1000L));
                                // The rush block is a title, the "Time" marker string and the
                                // title list. onRefreshFailed later checks for that marker to
                                // decide whether to restart the countdown.
                                if(mRushTitleList.size() != 0){
                                    HomeTitle rushTitle = new HomeTitle();
                                    rushTitle.setResId(R.mipmap.icon_tuijian);
                                    rushTitle.setTitleText("抢购商品");
                                    rushTitle.setTypeId("1");
                                    mList.add(rushTitle);
                                    mList.add("Time");
                                    mList.add(mRushTitleList);
                                }
                                HomeTitle promotionTitle = new HomeTitle();
                                promotionTitle.setResId(R.mipmap.icon_tuijian);
                                promotionTitle.setTitleText("促销商品");
                                promotionTitle.setTypeId("2");
                                mList.add(promotionTitle);
                                mList.add(new StampItem(mData.getBannerData()));
                                HomeTitle newTitle = new HomeTitle();
                                newTitle.setResId(R.mipmap.icon_new);
                                newTitle.setTitleText("新货上市");
                                newTitle.setTypeId("0");
                                mList.add(newTitle);
                                mList.add(new GridCommodity(mData.getNewGoods()));
                                HomeTitle recommendTitle = new HomeTitle();
                                recommendTitle.setResId(R.mipmap.icon_tuijian);
                                recommendTitle.setTitleText("为你推荐");
                                recommendTitle.setTypeId("2");
                                mList.add(recommendTitle);
                                // The list ends with the recommend title, so the pages loaded
                                // below appear directly after it.
                                adapter.setDataList(mList);
                                adapter.notifyDataSetChanged();
                                // This closes the header 1 s after the home rows are shown. The
                                // recommendation callback below posts its own close as well.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        smdRefresh.refreshComplete();
                                    }
                                },1000);
                                // mPageNo is 1 here because initSetting reset it, so this loads
                                // the first recommendation page.
                                mHomeModel.getRecommendData(mPageNo, new BeanCallback<BaseJson<List<Commodity>>>() {
                                    @Override
                                    public void response(boolean success, BaseJson<List<Commodity>> response, int id) {
                                        if(success&&response.getCode()==1) {
                                            for (int i = 0; i < response.getData().size(); i++) {
                                                Commodity commodity = response.getData().get(i);
                                                commodity.setIndexInList(i);
                                                mList.add(commodity);
                                            }
                                            adapter.notifyDataSetChanged();
                                            mPageNo++;
                                        }
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                smdRefresh.refreshComplete();
                                            }
                                        },1000);
                                    }
                                });
                                // start the countdown once the rush section is shown
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reads mRushTitleList when the delay runs, not when it
                                        // was posted; with no rush titles no thread is started.
                                        if (mRushTitleList.size() != 0) {
                                            setTimer();
                                        }
                                    }
                                },1000);
                            } else {
                                onRefreshFailed();
                            }
                        }
                    });
                } else {
                    onRefreshFailed();
                }
            }
        });

    }

    /**
     * Closes the refresh through the handler. The countdown is restarted only if the old rows
     * still contain the rush block, because initSetting has already raised the stop flag. For
     * example, a first load that fails leaves mList empty, so no thread starts.
     */
    private void onRefreshFailed(){
        mHandler.sendEmptyMessage(Over_Refresh);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mList.contains("Time")) {
                    setTimer();
                }
            }
        },1000);
    }

    /**
     * The flag must be cleared before start. TimeThread checks it after every tick, so with the
     * flag still raised the new thread would stop after one tick.
     */
    private void setTimer(){
        isCloseThread = false;
        timeThread = new TimeThread();
        if (!timeThread.isAlive()){
            timeThread.start();
        }
    }

    /**
     * Created with the fragment, so it is bound to the looper of the thread that builds the
     * fragment. TimeThread's messages from its background thread are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Both codes close the refresh layout after a 1 s delay.
                case Over_Refresh:
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            smdRefresh.refreshComplete();
                        }
                    },1000);
                    break;
                case Over_LoadMore:
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            smdRefresh.refreshComplete();
                        }
                    },1000);
                    break;
                case State_Countdown:
                    // mData stays null until the first successful home load, so ticks before then
                    // change nothing.
                    if(mData != null){
                        // The stored offsets are lowered here, so a later refresh rebuilds them
                        // from fresh server times instead of from these values.
                        mData.getRobGoods().setBeginTime(mData.getRobGoods().getBeginTime()-1);
                        mData.getRobGoods().setEndTime(mData.getRobGoods().getEndTime()-1);
                        beginTime = mData.getRobGoods().getBeginTime();
                        endTime = mData.getRobGoods().getEndTime();
                        // Every position is tried, but off-screen positions give no holder and
                        // fail both instanceof tests, so only visible rush rows are updated. Once
                        // the stop flag is raised, the remaining positions are skipped.
                        for (int i = 0; i < mList.size(); i++) {
                            if(!isCloseThread){
                                try{
                                    // A RuntimeException from the cast or the update is logged and
                                    // that position is skipped, so the loop goes on to the next
                                    // row.
                                    BaseViewHolder holder = (BaseViewHolder) rcv.findViewHolderForAdapterPosition(i);
                                    if (holder instanceof HomeRushCommodityViewHolder) {
                                        ((HomeRushCommodityViewHolder)holder).setCountdown(beginTime,endTime);
                                    }
                                    if(holder instanceof HomeRushTimeViewHolder){
                                        ((HomeRushTimeViewHolder)holder).setCountdown(beginTime,endTime);
                                    }
                                }catch (RuntimeException error){
                                    Log.e("@#","handleMessage:"+error.getMessage());
                                }
                            }
                        }
                    }
                    break;
                case MSG_SET_ALIAS:
                    // The result is reported to mAliasCallback.
                    JPushInterface.setAlias(getContext(), (String) msg.obj, mAliasCallback);
                    break;
            }
        }
    };

    /**
     * Code 0 is logged as success. Code 6002 schedules the same alias again after 60 000 ms
     * through MSG_SET_ALIAS. Any other code is only logged and is not retried.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i("@#", logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i("@#", logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e("@#", logs);
            }
        }

    };

    /**
     * Sleeps before each send, so the first tick comes 1 s after start. The do-while gives at
     * least one tick even if the flag is already raised. An interrupt is only printed and the loop
     * goes on.
     */
    class TimeThread extends Thread {
        @Override
        public void run() {
            do{
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = State_Countdown;
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }while(!isCloseThread);
        }
    }

    @OnClick(R.id.ll_search)
    public void onSearchClick(){
        // Request code 1 is the one onActivityResult checks for.
        Router.openSearchHistoryActivityForResult(this,1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted search with request code 1 goes on; the returned text opens a commodity
        // list for that search.
        if(requestCode==1&&resultCode == Activity.RESULT_OK){
            String searchText = Router.parseSearchHistoryResult(data);
            Router.openCommonCommodityListActivity(getContext(),searchText);
        }
    }
}
