/*
 * Shows a paged order list for order type 4 and lets the user act on each order from its row
 * buttons. Pages come from OrderModel.getOrderList and are kept in mDataList, and every successful
 * load advances the shared page counter. A pull-down resets that counter to 1 and replaces the
 * list; a pull-up appends the next page. Row buttons branch on the order's status string to pay,
 * confirm receipt, buy again, cancel, track or file a work order. A delete or a confirmed receipt
 * posts EventCode.RefreshOrder, and onMessageEvent answers it by reloading page 1.
 */
package com.melnoro.baseapp.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.OrderBean;
import com.melnoro.baseapp.bean.PayResultBean;
import com.melnoro.baseapp.commodity.dialog.CategoryDialogFragment;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.OrderModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.model.impl.OrderModelImpl;
import com.melnoro.baseapp.order.adapter.OrderAdapter;
import com.melnoro.baseapp.order.dialog.EvaluateDialog;
import com.melnoro.baseapp.order.viewholder.OrderMoreViewHolder;
import com.melnoro.baseapp.order.viewholder.OrderOneViewHolder;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.T;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickBuyActivity extends BaseMCVActivity {
	/**
	 * Assigned by QuickBuyActivity_ViewBinding, which looks up R.id.order_fragment_rv.
	 */
	@BindView(R.id.order_fragment_rv)
	RefreshRecyclerView mRvContent;

	/**
	 * Order list type sent with every getOrderList request; nothing in the class changes it.
	 */
	private int type = 4;
	private CommodityModel mCommodityModel;
	private OrderModel mOrderModel;
	private OrderAdapter mOrderAdapter;
	/**
	 * Backing list handed to mRvContent.setDataList after each successful load; refreshes clear it
	 * and load-more appends to it.
	 */
	private List<OrderBean> mDataList;
	/**
	 * Next 1-based page to request. It moves forward only after a success with code 1, so a failed
	 * request asks for the same page again. For example, the first load sends "1" and leaves page
	 * at 2, so the next load-more sends "2".
	 */
	private int page = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.order_fragment_order;
	}

	@Override
	protected View getContentView() {
		return null;
	}

	@Override
	protected void onCreate( @Nullable Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);

		// Must run before initSetting and the first request, because it creates mOrderModel and
		// mOrderAdapter, which both of them use.
		init();

		initSetting();

		// First page load. On success with code 1 it appends the rows and sets page to 2; any
		// other outcome leaves the list empty and shows no message.
		mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
			@Override
			public void response( boolean success, BaseJson<List<OrderBean>> response, int id ) {
				if (success) {
					if (response.getCode() == 1) {
						mDataList.addAll(response.getData());
						mRvContent.setDataList(mDataList);
						page++;
					}
				}
			}
		});
	}

	/**
	 * The EventBus registration here is paired with the unregister in onDestroy. Both models get
	 * onStart with this activity and onDestroy on teardown.
	 */
	private void init() {
		EventBus.getDefault().register(QuickBuyActivity.this);
		mOrderModel = new OrderModelImpl();
		mOrderModel.onStart(getActivity());
		mCommodityModel = new CommodityModelImpl();
		mCommodityModel.onStart(getActivity());
		mOrderAdapter = new OrderAdapter();
		mDataList = new ArrayList<>();
	}

	/**
	 * Sets up a vertical list with a 10dp gap between rows, attaches the adapter and wires the
	 * refresh and click listeners.
	 */
	private void initSetting() {
		mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		mRvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(getActivity(), 10)));
		mRvContent.setAdapter(mOrderAdapter);
		mRvContent.setRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onFinishRefresh() {
				super.onFinishRefresh();
				mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
					@Override
					public void response( boolean success, BaseJson<List<OrderBean>> response, int id ) {
						if (success) {
							if (response.getCode() == 1) {
								mDataList.clear();
								mDataList.addAll(response.getData());
								mRvContent.setDataList(mDataList);
								page++;
								mRvContent.finishLoadMore();
							}
						}
					}
				});
			}

			@Override
			public void onFinishLoadMore() {
				super.onFinishLoadMore();
				mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
					@Override
					public void response( boolean success, BaseJson<List<OrderBean>> response, int id ) {
						if (success) {
							if (response.getCode() == 1) {
								mDataList.clear();
								mDataList.addAll(response.getData());
								mRvContent.setDataList(mDataList);
								page++;
								mRvContent.finishLoadMore();
							}
						}
					}
				});
			}
		});
		// Tapping a row opens the order detail for its order number.
		mOrderAdapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
			@Override
			public void onClick( BaseViewHolder holder ) {
				OrderBean data = (OrderBean) holder.getData();
				IntentHelper.OpenOrderDetailActivity(getActivity(), data.getOrderNo(),true);
			}
		});
		// Both holder kinds send delete, op1 and op2 to the shared clickDel, clickOp1 and
		// clickOp2, so the two row layouts act the same.
		mOrderAdapter.setOnClickOrderListener(new OrderOneViewHolder.OnClickOrderListener() {
			@Override
			public void onClickDel( OrderOneViewHolder holder ) {
				clickDel(holder.getData());
			}

			@Override
			public void onClickOp1( OrderOneViewHolder holder ) {
				OrderBean data = holder.getData();
				clickOp1(data, holder.getAdapterPosition());
			}

			@Override
			public void onClickOp2( OrderOneViewHolder holder ) {
				OrderBean data = holder.getData();
				clickOp2(data, holder.getAdapterPosition());
			}

			@Override
			public void onClickOp3( OrderOneViewHolder holder ) {
				// Reads the order from mDataList by adapter position rather than from
				// holder.getData(), which assumes the rows line up one-to-one with mDataList.
				EvaluateDialog dialog = new EvaluateDialog(mDataList.get(holder.getAdapterPosition()).getOrderNo(),mDataList.get(holder.getAdapterPosition()).getOrder_goods_for_order());
				dialog.show(getSupportFragmentManager(), CategoryDialogFragment.class.getName());
			}
		});
		mOrderAdapter.setOnClickMoreOrderListener(new OrderMoreViewHolder.OnClickMoreOrderListener() {
			@Override
			public void onClickDel( OrderMoreViewHolder holder ) {
				clickDel(holder.getData());
			}

			@Override
			public void onClickOp1( OrderMoreViewHolder holder ) {
				OrderBean data = holder.getData();
				clickOp1(data, holder.getAdapterPosition());
			}

			@Override
			public void onClickOp2( OrderMoreViewHolder holder ) {
				OrderBean data = holder.getData();
				clickOp2(data, holder.getAdapterPosition());
			}

			@Override
			public void onClickOp3( OrderMoreViewHolder holder ) {
				EvaluateDialog dialog = new EvaluateDialog(mDataList.get(holder.getAdapterPosition()).getOrderNo(),mDataList.get(holder.getAdapterPosition()).getOrder_goods_for_order());
				dialog.show(getSupportFragmentManager(), CategoryDialogFragment.class.getName());
			}

			@Override
			public void onClickAll( OrderMoreViewHolder holder ) {
				OrderBean data = holder.getData();
				IntentHelper.OpenOrderDetailActivity(getActivity(), data.getOrderNo(),true);
			}
		});
		// Pull-down runs refreshData and pull-up runs loadmoreData.
		mRvContent.setRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh( TwinklingRefreshLayout refreshLayout ) {
				super.onRefresh(refreshLayout);
				refreshData();
			}

			@Override
			public void onLoadMore( TwinklingRefreshLayout refreshLayout ) {
				super.onLoadMore(refreshLayout);
				loadmoreData();
			}
		});
	}

	/**
	 * Resets page before the request so that "1" is sent. On success it replaces the whole list
	 * and page becomes 2. finishRefreshing runs whatever the outcome, so the spinner always stops.
	 */
	private void refreshData() {
		page = 1;
		mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
			@Override
			public void response( boolean success, BaseJson<List<OrderBean>> response, int id ) {
				if (success) {
					if (response.getCode() == 1) {
						mDataList.clear();
						mDataList.addAll(response.getData());
						mRvContent.setDataList(mDataList);
						page++;
					}
				}
				mRvContent.finishRefreshing();
			}
		});
	}

	/**
	 * Requests the current page and appends it. For example, with page 3 and 20 rows shown, a
	 * reply of 10 rows gives 30 rows and page 4. finishLoadMore runs even on failure, leaving page
	 * unchanged.
	 */
	private void loadmoreData() {
		mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
			@Override
			public void response( boolean success, BaseJson<List<OrderBean>> response, int id ) {
				if (success) {
					if (response.getCode() == 1) {
						mDataList.addAll(response.getData());
						mRvContent.setDataList(mDataList);
						page++;
					}
				}
				mRvContent.finishLoadMore();
			}
		});
	}

	/**
	 * Asks for confirmation first. Submit sends the delete and dismisses the dialog at once,
	 * without waiting for the reply. The server's message is shown as a toast for any reply, and
	 * only success with code 1 posts RefreshOrder to reload page 1.
	 */
	private void clickDel( final OrderBean data ) {
		IPhoneDialog dialog = new IPhoneDialog(getActivity());
		dialog.setTitle("确认删除该记录吗？");
		dialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
			@Override
			public void onClickSubmit( IPhoneDialog dialog, String input ) {
				mOrderModel.deleteOrder(data.getOrderNo(), new BeanCallback<BaseJson>() {
					@Override
					public void response( boolean success, BaseJson response, int id ) {
						T.showShort(getContext(), response.getMsg());
						if (success) {
							if (response.getCode() == 1) {
								EventBus.getDefault().post(new EventBean<>(EventCode.RefreshOrder));
							}
						}
					}
				});
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Branches on the status string. "1" fetches the pay data and, on code 1, opens the pay-type
	 * screen. "3" asks to confirm receipt. "4" opens the buy-again screen. Any other status does
	 * nothing.
	 */
	private void clickOp1( OrderBean data, final int index ) {
		switch (data.getOrderStatus()) {
			case "1":
				mOrderModel.getBank(data.getOrderNo(),new BeanCallback<BaseJson<PayResultBean>>() {
					@Override
					public void response( boolean success, BaseJson<PayResultBean> response, int id ) {
						if(success){
							if(response.getCode() == 1) {
								IntentHelper.openChoosePayTypeActivity(getActivity(),response.getData());
							}
						}
					}
				});
				break;
			case "3":
				IPhoneDialog dialog = new IPhoneDialog(getActivity());
				dialog.setTitle("确认收货?");
				dialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
					@Override
					public void onClickSubmit( IPhoneDialog dialog, String input ) {
						mOrderModel.confirm(data.getOrderNo(), new BeanCallback<BaseJson>() {
							@Override
							public void response( boolean success, BaseJson response, int id ) {
								// The dialog closes only once the confirm reply arrives, so it
								// stays up while the request is pending.
								dialog.dismiss();
								T.showShort(getActivity(), response.getMsg());
								if (success) {
									if (response.getCode() == 1) {
										EventBus.getDefault().post(new EventBean<>(EventCode.RefreshOrder));
									}
								}
							}
						});
					}
				});
				dialog.show();
				break;
			case "4":
				IntentHelper.openBuyAnotherActivity(getActivity(),data.getOrderNo(),true,null,true);
				break;
			default:
				break;
		}
	}

	/**
	 * Second button action, as in OrderFragment1: "1" opens the cancel-order screen, "3" the order
	 * tracking, "4" the work-order form with the goods' cNo joined by newlines.
	 */
	private void clickOp2( OrderBean data, int index ) {
		switch (data.getOrderStatus()) {
			case "1":
				IntentHelper.openCancelOrderActivity(getActivity(), data.getOrderNo());
				break;
			case "3":
				IntentHelper.openOrderTrackActivity(getActivity(), data.getOrderNo());
				break;
			case "4":
				// For goods with cNo "A" and "B" this builds "A\nB"; an empty goods list gives "".
				StringBuilder authCode = new StringBuilder();
				for (int j = 0; j < data.getOrder_goods_for_order().size(); j++) {
					authCode.append(j == 0 ? "" : "\n").append(data.getOrder_goods_for_order().get(j).getcNo());
				}
				IntentHelper.openInsertWorkListActivity(getActivity(), data.getOrderNo(), authCode.toString());
				break;
			default:
				break;
		}
	}

	/**
	 * Delivered on the main thread. Only RefreshOrder is handled: it reloads page 1 and replaces
	 * the list, but unlike refreshData it does not call finishRefreshing.
	 */
	@Subscribe( threadMode = ThreadMode.MAIN )
	public void onMessageEvent( EventBean event ) {
		switch (event.getCode()) {
			case EventCode.RefreshOrder:
				page = 1;
				mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
					@Override
					public void response( boolean success, BaseJson<List<OrderBean>> response, int id ) {
						if (success) {
							if (response.getCode() == 1) {
								mDataList.clear();
								mDataList.addAll(response.getData());
								mRvContent.setDataList(mDataList);
								page++;
							}
						}
					}
				});
				break;
		}
	}

	/**
	 * Releases both models and unregisters from EventBus, balancing the registration in init.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mCommodityModel.onDestroy();
		mOrderModel.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
