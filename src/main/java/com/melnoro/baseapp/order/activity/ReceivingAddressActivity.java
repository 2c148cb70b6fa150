/*
 * Shows the receiving-address list with a title and a "保存" function label. The list is filled in
 * init with three elements, each the Integer 1, so the adapter gets three rows. init must run
 * before initSetting, which hands that list to the adapter and attaches it to a vertical
 * RecyclerView. There are no network calls, listeners or saved state.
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
import com.melnoro.baseapp.order.adapter.ReceiveLocationAdapter;
import com.melnoro.baseapp.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class ReceivingAddressActivity extends BaseMCVActivity {
	@BindView(R.id.order_activity_locationAddress_rv)
	RecyclerView mRvContent;

	/**
	 * Raw List, so any element type passes; ReceiveLocationAdapter gets it as is.
	 */
	private List mDataList;
	private ReceiveLocationAdapter mLocationAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.order_activity_receiving_address;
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

	private void init() {
		setTextTitle("收货地址");
		setFunctionText("保存");
		mDataList = new ArrayList();
		mDataList.add(1);
		mDataList.add(1);
		mDataList.add(1);
		mLocationAdapter = new ReceiveLocationAdapter();
	}

	private void initSetting() {
		// The data is set on the adapter before the adapter is attached, so the first layout
		// already has all three rows.
		mLocationAdapter.setDataList(mDataList);
		mRvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		// 20dp vertical gap between address rows, converted to pixels for this screen's density.
		mRvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(this, 20)));
		mRvContent.setAdapter(mLocationAdapter);
	}
}
