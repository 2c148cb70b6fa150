/*
 * Lists the user's orders of the kind given by type, paging through them with the order model and
 * acting on each order's buttons. firstInit reads the type argument, registers on EventBus, starts
 * both models and loads page 1. initSetting then wires up the list, the refresh listeners and the
 * per-order click handlers. Every load shares the page field: each successful response advances
 * it, and full reloads reset it to 1 first. Delete and confirm-receipt post a RefreshOrder event
 * instead of editing the list, onMessageEvent reloads page 1 when it arrives, and onDestroy stops
 * the models and unregisters.
 */
package com.melnoro.baseapp.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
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

public class OrderFragment1 extends BaseFragment {

    @BindView(R.id.order_fragment_rv)
    RefreshRecyclerView mRvContent;
    private OrderAdapter mOrderAdapter;
    /**
     * The filter sent with every getOrderList call. firstInit restores it from the "type"
     * argument, because the system re-creates fragments through the no-argument constructor.
     */
    private int          type;
    /**
     * The next page to request. It starts at 1 and goes up by one after each successful response,
     * so after the first load it is 2 and load-more asks for "2".
     */
    private int          page = 1;
    /**
     * The backing list handed to the list view. The onClickOp3 handlers index it by adapter
     * position, so it must stay in the order shown.
     */
    private List<OrderBean> mDataList;
    private OrderModel mOrderModel;
    private CommodityModel mCommodityModel;

    public OrderFragment1() {
    }

    /**
     * Stores type both in the field and in the arguments bundle; the bundle is what firstInit
     * reads back.
     */
    public OrderFragment1(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_order;
    }

    @Override
    protected void firstInit() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Registration must be in place before any delete or confirm posts RefreshOrder, and it
        // pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mOrderModel = new OrderModelImpl();
        mOrderModel.onStart(getActivity());
        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(getActivity());
        mOrderAdapter = new OrderAdapter();
        mDataList = new ArrayList<>();
        initSetting();
        // Initial load: appends page 1 and advances page. On failure or a code other than 1
        // nothing changes, and page stays 1.
        mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<OrderBean>> bean, int id) {
                // A response counts only when the callback reports success and the body's code is
                // 1; only then is bean.getData() read.
                if (success && bean.getCode() == 1) {
                    mDataList.addAll(bean.getData());
                    mRvContent.setDataList(mDataList);
                    page++;
                }
            }
        });
    }

    private void initSetting() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(getActivity(), 10)));
        mRvContent.setAdapter(mOrderAdapter);
        mRvContent.setRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onFinishRefresh() {
                // After the refresh animation ends, this fetches the page held in page, replaces
                // the list with it, advances page and ends the load-more state.
                mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
                    @Override
                    public void response(boolean success, BaseJson<List<OrderBean>> bean, int id) {
                        if (success && bean.getCode() == 1) {
                            mDataList.clear();
                            mDataList.addAll(bean.getData());
                            mRvContent.setDataList(mDataList);
                            page++;
                            mRvContent.finishLoadMore();
                        }
                    }
                });
            }

            @Override
            public void onFinishLoadMore() {
                // Same steps as onFinishRefresh: the list is replaced with the current page rather
                // than appended to.
                mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
                    @Override
                    public void response(boolean success, BaseJson<List<OrderBean>> bean, int id) {
                        if (success && bean.getCode() == 1) {
                            mDataList.clear();
                            mDataList.addAll(bean.getData());
                            mRvContent.setDataList(mDataList);
                            page++;
                            mRvContent.finishLoadMore();
                        }
                    }
                });
            }

        });
        // Tapping an order row opens that order's detail screen by its order number.
        mOrderAdapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder viewHolder) {
                OrderBean orderGoods = (OrderBean) viewHolder.getData();
                IntentHelper.OpenOrderDetailActivity(getActivity(), orderGoods.getOrderNo(), false);
            }
        });
        // Rows from OrderOneViewHolder and OrderMoreViewHolder route their delete, op1 and op2
        // buttons to the same clickDel, clickOp1 and clickOp2, so both row kinds behave alike.
        mOrderAdapter.setOnClickOrderListener(new OrderOneViewHolder.OnClickOrderListener() {
            @Override
            public void onClickDel(OrderOneViewHolder viewHolder) {
                clickDel(viewHolder.getData());
            }

            @Override
            public void onClickOp1(OrderOneViewHolder viewHolder) {
                OrderBean data = viewHolder.getData();
                clickOp1(data, viewHolder.getAdapterPosition());
            }

            @Override
            public void onClickOp2(OrderOneViewHolder viewHolder) {
                OrderBean data = viewHolder.getData();
                clickOp2(data, viewHolder.getAdapterPosition());
            }

            @Override
            public void onClickOp3(OrderOneViewHolder viewHolder) {
                // Looks up the order in mDataList by adapter position and opens the evaluation
                // dialog with its number and goods list. The dialog marks its selection directly
                // on those goods objects.
                EvaluateDialog categoryDialogFragment = new EvaluateDialog(mDataList.get(viewHolder.getAdapterPosition()).getOrderNo(), mDataList.get(viewHolder.getAdapterPosition()).getOrder_goods_for_order());
                categoryDialogFragment.show(getActivity().getSupportFragmentManager(), CategoryDialogFragment.class.getName());
            }
        });
        mOrderAdapter.setOnClickMoreOrderListener(new OrderMoreViewHolder.OnClickMoreOrderListener() {
            @Override
            public void onClickDel(OrderMoreViewHolder viewHolder) {
                clickDel(viewHolder.getData());
            }

            @Override
            public void onClickOp1(OrderMoreViewHolder viewHolder) {
                OrderBean data = viewHolder.getData();
                clickOp1(data, viewHolder.getAdapterPosition());
            }

            @Override
            public void onClickOp2(OrderMoreViewHolder viewHolder) {
                OrderBean data = viewHolder.getData();
                clickOp2(data, viewHolder.getAdapterPosition());
            }

            @Override
            public void onClickOp3(OrderMoreViewHolder viewHolder) {
                EvaluateDialog categoryDialogFragment = new EvaluateDialog(mDataList.get(viewHolder.getAdapterPosition()).getOrderNo(), mDataList.get(viewHolder.getAdapterPosition()).getOrder_goods_for_order());
                categoryDialogFragment.show(getActivity().getSupportFragmentManager(), CategoryDialogFragment.class.getName());
            }

            // The all button opens the order detail, just as a row tap does.
            @Override
            public void onClickAll(OrderMoreViewHolder viewHolder) {
                OrderBean orderGoods = viewHolder.getData();
                IntentHelper.OpenOrderDetailActivity(getActivity(), orderGoods.getOrderNo(), false);
            }
        });
        // Pull-down calls refreshData and pull-up calls loadmoreData, each after the adapter base
        // runs its own handling.
        mRvContent.setRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadmoreData();
            }
        });
    }

    /**
     * Reloads from the first page. page is reset to 1 before the request, so a successful reply
     * leaves it at 2. finishRefreshing runs on failure too, so the pull-down indicator always
     * stops.
     */
    private void refreshData() {
        page = 1;
        mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<OrderBean>> bean, int id) {
                if (success && bean.getCode() == 1) {
                    mDataList.clear();
                    mDataList.addAll(bean.getData());
                    mRvContent.setDataList(mDataList);
                    page++;
                }
                mRvContent.finishRefreshing();
            }
        });
    }

    /**
     * Appends the next page to the list. For example, with page at 3 it requests "3", adds those
     * orders after the existing ones and moves page to 4. finishLoadMore runs whatever the
     * outcome.
     */
    private void loadmoreData() {
        mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<OrderBean>> bean, int id) {
                if (success && bean.getCode() == 1) {
                    mDataList.addAll(bean.getData());
                    mRvContent.setDataList(mDataList);
                    page++;
                }
                mRvContent.finishLoadMore();
            }
        });
    }

    /**
     * Asks for confirmation, then requests deletion by order number. The prompt closes as soon as
     * the request is sent, not when the reply comes back; on success a RefreshOrder event reloads
     * the list.
     */
    private void clickDel(OrderBean data) {
        IPhoneDialog iPhoneDialog = new IPhoneDialog(getActivity());
        iPhoneDialog.setTitle("确认删除该记录吗？");
        iPhoneDialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
            @Override
            public void onClickSubmit(final IPhoneDialog dialog, String content) {
                mOrderModel.deleteOrder(data.getOrderNo(), new BeanCallback<BaseJson>() {
                    @Override
                    public void response(boolean success, BaseJson bean, int id) {
                        // The reply's message is shown for failures as well as successes.
                        T.showShort(getContext(), bean.getMsg());
                        if (success && bean.getCode() == 1) {
                            EventBus.getDefault().post(new EventBean(EventCode.RefreshOrder));
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        iPhoneDialog.show();
    }

    /**
     * Chooses the first action button's behavior by the order status string. "1" fetches payment
     * data and opens pay-type selection, "3" confirms receipt after a prompt, and "4" opens
     * buy-again; any other status does nothing.
     */
    private void clickOp1(OrderBean data, int index) {
        switch (data.getOrderStatus()) {
            case "1":
                //立即付款
                mOrderModel.getBank(data.getOrderNo(), new BeanCallback<BaseJson<PayResultBean>>(getContext(), true, null) {
                    @Override
                    public void response(boolean success, BaseJson<PayResultBean> bean, int id) {
                        if (success && bean.getCode() == 1) {
                            IntentHelper.openChoosePayTypeActivity(getActivity(), bean.getData());
                        }
                    }
                });
                break;
            case "3":
                //确认收货
                IPhoneDialog iPhoneDialog = new IPhoneDialog(getActivity());
                iPhoneDialog.setTitle("确认收货?");
                iPhoneDialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
                    @Override
                    public void onClickSubmit(final IPhoneDialog dialog, String content) {
                        mOrderModel.confirm(data.getOrderNo(), new BeanCallback<BaseJson>() {
                            @Override
                            public void response(boolean success, BaseJson bean, int id) {
                                // Here the prompt closes only once the confirm request answers, so
                                // it stays up while the request runs.
                                dialog.dismiss();
                                T.showShort(getActivity(), bean.getMsg());
                                if (success && bean.getCode() == 1) {
                                    EventBus.getDefault().post(new EventBean(EventCode.RefreshOrder));
                                }
                            }
                        });
                    }
                });
                iPhoneDialog.show();
                break;
            case "4":
                //再次购买
                IntentHelper.openBuyAnotherActivity(getActivity(), data.getOrderNo(), true, null, false);
                break;
        }
    }

    /**
     * Chooses the second action button's behavior by status. "1" opens cancellation, "3" opens
     * tracking, and "4" opens the work-list screen with the goods numbers; other statuses do
     * nothing.
     */
    private void clickOp2(OrderBean data, int index) {
        switch (data.getOrderStatus()) {
            case "1":
                //取消订单
                IntentHelper.openCancelOrderActivity(getActivity(), data.getOrderNo());
                break;
            case "3":
                //查看物流
                IntentHelper.openOrderTrackActivity(getActivity(), data.getOrderNo());
                break;
            case "4":
                //各商品编号按行拼接
                StringBuilder authCode = new StringBuilder();
                // Joins the goods cNo values with newlines and adds none after the last one. For
                // example, A, B and C give "A\nB\nC", and an empty goods list gives "".
                for (int j = 0; j < data.getOrder_goods_for_order().size(); j++) {
                    if (j != data.getOrder_goods_for_order().size() - 1) {
                        authCode.append(data.getOrder_goods_for_order().get(j).getcNo() + "\n");
                    } else {
                        authCode.append(data.getOrder_goods_for_order().get(j).getcNo());
                    }
                }
                IntentHelper.openInsertWorkListActivity(getActivity(), data.getOrderNo(), authCode.toString());
                break;
        }
    }


    /**
     * Runs on the main thread, so the list can be updated from here. RefreshOrder resets page to 1
     * and replaces the list with the first page, as refreshData does, but without touching the
     * refresh indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        switch (event.getCode()) {
            case EventCode.RefreshOrder:
                //刷新
                page = 1;
                mOrderModel.getOrderList(type, String.valueOf(page), new BeanCallback<BaseJson<List<OrderBean>>>() {
                    @Override
                    public void response(boolean success, BaseJson<List<OrderBean>> bean, int id) {
                        if (success && bean.getCode() == 1) {
                            mDataList.clear();
                            mDataList.addAll(bean.getData());
                            mRvContent.setDataList(mDataList);
                            page++;
                        }
                    }
                });
                break;
        }
    }


    /**
     * Releases both models started in firstInit and unregisters from EventBus, matching the
     * registration made there.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mCommodityModel.onDestroy();
        mOrderModel.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
