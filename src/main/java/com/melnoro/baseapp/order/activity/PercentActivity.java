/*
 * Shows a category breakdown. The ratio list passed in the intent is fed, one category at a time,
 * to a RatioView ring chart. The color string the chart returns for each category is paired with
 * that category's name and percent in a two-column legend list. The chart and the legend are
 * therefore filled in the same order from the same loop.
 */
package com.melnoro.baseapp.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.PercentBean;
import com.melnoro.baseapp.bean.RatioBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.order.adapter.PercentAdapter;
import com.melnoro.baseapp.shoppingCar.widget.RatioView;

import java.util.ArrayList;

public class PercentActivity extends BaseMCVActivity {

    /**
     * 分类比例
     */

    @BindView(R.id.radio_percent)
    RatioView mRadioPercent;

    @BindView(R.id.rv_percent)
    RecyclerView mRvPercent;


    /**
     * Legend rows built in onCreate, one per RatioBean, then handed to the adapter.
     */
    private ArrayList<PercentBean> mDataLsit;


    private PercentAdapter mPercentAdapter;



    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_percent;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTextTitle("分类比例");
        Tuple tuple = IntentHelper.PercentActivityTuple(getIntent());

        mDataLsit = new ArrayList<>();
        mPercentAdapter = new PercentAdapter();


        // Ring thickness is passed to the chart as 60 before any slices are added.
        mRadioPercent.setArcWidth(60);
      // The tuple's first item is cast to an ArrayList of RatioBean; an empty list adds no slices
      // and no legend rows.
      ArrayList<RatioBean> RatioBeanLsit = (ArrayList<RatioBean>) tuple.getItem1();

        for (RatioBean RatioBs : RatioBeanLsit) {
            // The value addRatioList returns for this slice becomes the legend row's color, which
            // ties each legend row to its chart slice.
            String color =  mRadioPercent.addRatioList(RatioBs.getCategoryName(), RatioBs.getCategoryPercent());
            // String.valueOf turns the percent into plain text for the legend row; no percent sign
            // is added here.
            PercentBean percentBean = new PercentBean(color,RatioBs.getCategoryName(),String.valueOf(RatioBs.getCategoryPercent()));
            mDataLsit.add(percentBean);
        }


        // Two columns, so legend rows fill left then right; for example, five categories take
        // three rows.
        mRvPercent.setLayoutManager(new GridLayoutManager(getContext(),2));
        // No item animator and a fixed size, since this activity sets the list once and does not
        // change it afterwards.
        mRvPercent.setItemAnimator(null);
        mRvPercent.setHasFixedSize(true);
        mRvPercent.setItemViewCacheSize(10);

       mPercentAdapter.setDataList(mDataLsit);
        mRvPercent.setAdapter(mPercentAdapter);



    }

}
