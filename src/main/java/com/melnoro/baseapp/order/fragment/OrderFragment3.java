/*
 * Sets up an order list backed by an empty data list, binding the shared layout's list as a plain
 * RecyclerView. firstInit gives the adapter a fresh ArrayList, lays the list out vertically, adds
 * a SpacesItemDecoration built from 0 and 10dp in pixels, and attaches the adapter. Nothing in
 * this class fills the list.
 */
package com.melnoro.baseapp.order.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.order.adapter.OrderAdapter;
import com.melnoro.baseapp.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment3 extends BaseFragment {

    @BindView(R.id.order_fragment_rv)
    RecyclerView mRvContent;
    private OrderAdapter mOrderAdapter;
    /**
     * A raw List shared with the adapter through setDataList; rows appear only if items are added
     * to this same object.
     */
    private List         mDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_order;
    }

    @Override
    protected void firstInit() {
        mOrderAdapter = new OrderAdapter();
        mDataList = new ArrayList<>();
        mOrderAdapter.setDataList(mDataList);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(getActivity(), 10)));
        mRvContent.setAdapter(mOrderAdapter);
    }
}
