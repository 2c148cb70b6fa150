/*
 * Shows one rush-sale block for the coneId given in its arguments. onActivityCreated fetches the
 * block, wraps the single result in a one-item list for RushPageAdapter, attaches the adapter,
 * turns the begin and end times into seconds from now and starts a TimeThread. The thread sends a
 * tick each second to mHandler, which lowers both times and pushes them into the visible
 * HomeRushCommodityViewHolder. isCloseThread is the stop flag shared by the thread and the
 * handler, and onDestroy raises it.
 */
package com.melnoro.baseapp.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.base.view.widget.SlRecycleView;
import com.melnoro.baseapp.bean.CommodityListBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.main.adapter.RushPageAdapter;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.main.viewholder.HomeRushCommodityViewHolder;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;

import java.util.ArrayList;
import java.util.List;

public class RushPageFragment extends BaseFragment {

    private RushPageAdapter mAdapter;
    private CommodityListBean mData;
    private int coneId;

    private CommodityModel mCommodityModel;

    @BindView(R.id.rv_content)
    SlRecycleView mRvContent;

    private TimeThread timeThread;
    private final int State_Countdown = 3;

    private boolean isCloseThread = false;
    private long beginTime;
    private long endTime;

    /**
     * Android recreates fragments through a public no-argument constructor; coneId then comes back
     * from the arguments in firstInit.
     */
    public RushPageFragment(){
    }

    /**
     * Also stores coneId in the arguments, so a fragment rebuilt by the system through the
     * no-argument constructor gets the same value back.
     */
    public RushPageFragment(int coneId){
        this.coneId = coneId;
        Bundle args = new Bundle();
        args.putInt("coneId", coneId);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_rush;
    }

    @Override
    public void onDestroy() {
        // After the flag is raised, a running thread sends at most one more tick before it leaves
        // its loop.
        super.onDestroy();
        mCommodityModel.onDestroy();
        isCloseThread = true;
    }

    @Override
    protected void firstInit() {
        // Without arguments, coneId keeps whatever value it already has.
        if (getArguments() != null) {
            coneId = getArguments().getInt("coneId");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is attached to the list only inside the success callback, so a failed
        // request leaves the page empty and starts no countdown.
        mAdapter = new RushPageAdapter();
        mAdapter.setOnGridItemClickListener(new HomeRushCommodityViewHolder.OnItemClickListener() {
            @Override
            public void onClick(Object o) {
                Commodity commodity = (Commodity) o;
                IntentHelper.OpenCommodityDetailActivity(getActivity(),commodity.getGoodsId());
            }
        });

        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(getActivity());
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));

        mCommodityModel.getCommodityTab6(coneId, new BeanCallback<BaseJson<CommodityListBean>>() {
            @Override
            public void response(boolean success, BaseJson<CommodityListBean> response, int id) {
                if(success&&response.getCode()==1) {
                    List data = new ArrayList<>();
                    mData = response.getData();
                    // The whole response is the only row; the adapter draws the block from it.
                    data.add(response.getData());
                    mAdapter.setDataList(data);
                    mRvContent.setAdapter(mAdapter);
                    // Same conversion as on the home page: epoch seconds become seconds from now,
                    // and the handler then lowers them by one per tick.
                    mData.setBeginTime(mData.getBeginTime() - (System.currentTimeMillis() / 1000L));
                    mData.setEndTime(mData.getEndTime() - (System.currentTimeMillis() / 1000L));
                    setTimer();
                }
            }
        });
    }

    /**
     * The stop flag is cleared before starting so the new thread keeps ticking. A thread still
     * running (the page's view made again after a home refresh) is kept: one tick a second.
     */
    private void setTimer(){
        isCloseThread = false;
        if (timeThread == null || !timeThread.isAlive()){
            timeThread = new TimeThread();
            timeThread.start();
        }
    }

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

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case State_Countdown:
                    // mData is null until the request succeeds, so ticks before then do nothing.
                    if(mData != null) {
                        mData.setBeginTime(mData.getBeginTime() - 1);
                        mData.setEndTime(mData.getEndTime() - 1);
                        beginTime = mData.getBeginTime();
                        endTime = mData.getEndTime();

                        // Positions without a visible holder give null, fail the instanceof test
                        // and are skipped; errors at a position are logged and the loop goes on.
                        for (int i = 0; i < mAdapter.getItemCount() ; i++) {
                            if (!isCloseThread) {
                                try {
                                    BaseViewHolder holder = (BaseViewHolder) mRvContent.findViewHolderForAdapterPosition(i);
                                    if (holder instanceof HomeRushCommodityViewHolder) {
                                        ((HomeRushCommodityViewHolder) holder).setCountdown(beginTime, endTime);
                                    }
                                } catch (RuntimeException error) {
                                    Log.e("@#", "handleError:" + error.getMessage());
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };
}
