/*
 * Shows a vertical list through an OrderAdapter: getLayoutId gives the layout, and firstInit
 * configures the already bound RecyclerView with a layout manager, spacing and the adapter.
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

public class OrderFragment5 extends BaseFragment {

    @BindView(R.id.order_fragment_rv)
    RecyclerView mRvContent;
    private OrderAdapter mOrderAdapter;
    private List mDataList;
    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_order;
    }

    @Override
    protected void firstInit() {

        // The adapter and its empty backing list are created fresh on each firstInit call, and
        // this class never fills the list.
        mOrderAdapter = new OrderAdapter();
        mDataList = new ArrayList();
        mOrderAdapter.setDataList(mDataList);
        // This needs mRvContent to be bound already; if it is still null, this throws a
        // NullPointerException.
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        mRvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(getActivity(), 10)));
        // Attaching the adapter comes after the layout manager and spacing are set.
        mRvContent.setAdapter(mOrderAdapter);
    }

}
