/*
 * Shows the quick-replenishment screen: a title, a search icon in the function slot, and an
 * OrderAdapter list on a vertical RecyclerView. The list starts empty and nothing in the class
 * adds to it, so rows appear only if something else fills the adapter. Tapping a row opens the
 * confirm-order screen with the argument 0, whatever row was tapped. mTrl is bound from the layout
 * and nothing here uses it.
 */
package com.melnoro.baseapp.order.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.order.adapter.OrderAdapter;
import com.melnoro.baseapp.util.DensityUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速补货
 */
public class ReplenishmentActivity extends BaseMCVActivity {
	@BindView(R.id.order_activity_replenishment_rv)
	RecyclerView mRvContent;
	@BindView(R.id.order_activity_replenishment_trl)
	TwinklingRefreshLayout mTrl;

	private List mDataList;
	private OrderAdapter mOrderAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.order_activity_replenishment;
	}

	@Override
	protected View getContentView() {
		return null;
	}

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);

		init();
		initSetting();
	}

	/**
	 * setFunctionImage sets the icon and showFunctionImage makes it visible; init must run before
	 * initSetting because it creates the adapter and the list.
	 */
	private void init() {
		setTextTitle("快速补货");
		setFunctionImage(R.mipmap.icon_seach);
		showFunctionImage();
		mOrderAdapter = new OrderAdapter();
		mDataList = new ArrayList();
	}

	private void initSetting() {
		// The adapter gets the empty list before it is attached to the view.
		mOrderAdapter.setDataList(mDataList);
		mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		mRvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(getActivity(), 10)));
		mRvContent.setAdapter(mOrderAdapter);
		mOrderAdapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
			@Override
			public void onClick( BaseViewHolder holder ) {
				// The tapped holder is not read; every row opens the same confirm-order screen
				// with 0.
				IntentHelper.OpenConfirmOrderActivity(ReplenishmentActivity.this, 0);
			}
		});
	}
}
