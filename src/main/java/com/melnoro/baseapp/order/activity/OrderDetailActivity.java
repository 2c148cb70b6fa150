/*
 * Shows one order's details and the actions allowed for its status. onCreate runs init, which
 * reads the order number and a modify flag from the intent and builds the model and both adapters,
 * then initSetting, which wires the two lists and requests the order detail. The request callback
 * stores the result in mBean and fills every view: addresses, goods, a category pie chart with its
 * legend, pay info and status-dependent buttons. Each button handler returns early while mBean is
 * still null, and then branches on the order status. The model is started in init and stopped in
 * onDestroy.
 */
package com.melnoro.baseapp.order.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.widget.SlRecycleView;
import com.melnoro.baseapp.bean.CarBean;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.OrderDetailBean;
import com.melnoro.baseapp.bean.PayResultBean;
import com.melnoro.baseapp.bean.RatioBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.OrderModel;
import com.melnoro.baseapp.model.impl.OrderModelImpl;
import com.melnoro.baseapp.order.adapter.GoodItemAdapter;
import com.melnoro.baseapp.order.adapter.LocationAdapter;
import com.melnoro.baseapp.shoppingCar.model.Ratio;
import com.melnoro.baseapp.shoppingCar.widget.RatioView;
import com.melnoro.baseapp.util.DateUtils;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认订单页
 */
public class OrderDetailActivity extends BaseMCVActivity {

    @BindView(R.id.order_activity_detail_iv_signin)
    ImageView mIvSignin;
    @BindView(R.id.order_activity_detail_rl_signin)
    RelativeLayout mRlSignin;
    @BindView(R.id.order_activity_detail_tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.order_activity_detail_tv_location)
    TextView mTvLocation;
    @BindView(R.id.order_activity_detail_tv_copy)
    TextView mTvCopy;
    @BindView(R.id.order_activity_detail_rv_ware)
    SlRecycleView mRvContent;
    @BindView(R.id.order_activity_detail_tv_op1)
    TextView mTvOp1;
    @BindView(R.id.order_activity_detail_tv_op2)
    TextView mTvOp2;
    @BindView(R.id.order_activity_detail_tv_op3)
    TextView mTvOp3;
    @BindView(R.id.order_activity_detail_tv_op4)
    TextView mTvOp4;
    @BindView(R.id.tv_hand)
    TextView mTvHand;
    @BindView(R.id.tv_money1)
    TextView mTvMoney1;
    @BindView(R.id.tv_money2)
    TextView mTvMoney2;
    @BindView(R.id.order_activity_detail_ll_chain)
    LinearLayout mLlChain;
    @BindView(R.id.order_activity_detail_rv_location)
    SlRecycleView mRvLocation;
    @BindView(R.id.tv_orderNo)
    TextView mTvOrderNo;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.tv_payType)
    TextView mTvPayType;
    @BindView(R.id.tv_payTime)
    TextView mTvPayTime;
    @BindView(R.id.tv_mark)
    TextView mTvMark;
    @BindView(R.id.tv_yunfei)
    TextView mTvYunfei;
    @BindView(R.id.tv_receive_time)
    TextView mTvReceiveTime;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.order_activity_detail_chart_proportion)
    RatioView mChartProportion;
    @BindView(R.id.iv_payLogo)
    ImageView mIvPayLogo;
    @BindView(R.id.order_activity_detail_ll_proportion)
    LinearLayout mLlProportion;
    @BindView(R.id.rl_proportion)
    RelativeLayout mRlProportion;
    @BindView(R.id.rl_payType)
    RelativeLayout mRlPayType;
    @BindView(R.id.order_activity_detail_rl_bottom)
    RelativeLayout mRlBottom;

    /**
     * Started with this activity in init and released in onDestroy; it serves the detail, payment,
     * and confirm-receipt requests.
     */
    private OrderModel mOrderModel;
    private GoodItemAdapter mWareAdapter;
    private LocationAdapter mLocationAdapter;
    private List mDataList;
    private List mChainList;
    /**
     * Stays null until the detail request succeeds with code 1, so the click handlers check it
     * first.
     */
    private OrderDetailBean mBean;
    private String mOrderNo;
    private boolean isModify;
    /**
     * Total entries across all address groups, summed in the detail callback after each group runs
     * transList.
     */
    private int mLocationNum;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_detail;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initSetting();
    }

    /**
     * Must run before initSetting, which uses the model, the adapters and mOrderNo that this sets
     * up.
     */
    private void init() {
        setTextTitle("确认订单");

        // The tuple's first item is the order number to load and its second is the flag passed on
        // when buying the order again.
        Tuple<String, Boolean, ?, ?> tuple = IntentHelper.OrderDetailActivityTuple(getIntent());
        mOrderNo = tuple.getItem1();
        isModify = tuple.getItem2();

        mOrderModel = new OrderModelImpl();
        mOrderModel.onStart(this);
        mWareAdapter = new GoodItemAdapter();
        mLocationAdapter = new LocationAdapter();

        mDataList = new ArrayList();
        mChainList = new ArrayList();
    }

    /**
     * Sets up the goods and address lists, then fetches the order; the views are filled only in
     * the callback.
     */
    private void initSetting() {

        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Puts 10dp of spacing between goods rows.
        mRvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(OrderDetailActivity.this, 10)));
        mRvContent.setAdapter(mWareAdapter);

        mRvLocation.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvLocation.setAdapter(mLocationAdapter);

        mOrderModel.getOrderDetail(mOrderNo, new BeanCallback<BaseJson<OrderDetailBean>>(this, true, null) {

            @Override
            public void response(boolean succeed, BaseJson<OrderDetailBean> data, int id) {

                // Anything other than success with code 1 leaves the screen unfilled and mBean
                // null, so all buttons do nothing.
                if (succeed && data.getCode() == 1) {
                    mBean = data.getData();

                    mTvOrderNo.setText("订单编号：" + mBean.getOrderNo());
                    mTvCreateTime.setText("下单时间：" + DateUtils.time(mBean.getCreatetime()));
                    String mark;
                    // TextUtils.isEmpty is true for null too, so a missing remark shows only the
                    // label instead of the text "null".
                    if (TextUtils.isEmpty(mBean.getRemarks())) {
                        mark = "";
                    } else {
                        mark = mBean.getRemarks();
                    }
                    mTvMark.setText("买家留言：" + mark);

                    // transList runs on each address group before its list size is read and added
                    // to mLocationNum.
                    for (ChainBean item : mBean.getOrder_address()) {
                        item.transList();
                        mLocationNum += item.getList().size();
                    }
                    mTvYunfei.setText(mBean.getPayFee());
                    mTvMoney1.setText(mBean.getTrackPrice());
                    mTvMoney2.setText(mBean.getPayFee());

                    mLocationAdapter.setDataList(mBean.getOrder_address());
                    mLocationAdapter.notifyDataSetChanged();

                    mWareAdapter.setDataList(mBean.getGoodsList());
                    mWareAdapter.notifyDataSetChanged();

                    //饼图
                    //按品类进行分类的集合
                    Map<String, Integer> map = new HashMap<>();

                    int handCount = 0;
                    int colorRowCount = 0;
                    for (OrderDetailBean.GoodItem item : mBean.getGoodsList()) {
                        // handCount totals the hands bought across all items. Integer.valueOf throws
                        // NumberFormatException on an empty or non-numeric buyNum.
                        handCount += Integer.valueOf(item.getBuyNum());
                        if (map.get(item.getCategory()) == null) {
                            map.put(item.getCategory(), 1);
                        } else {
                            int categoryCount = map.get(item.getCategory());
                            categoryCount += 1;
                            map.put(item.getCategory(), categoryCount);
                        }
                        for (CarBean subItem : item.getBuyTable()) {
                            // A buy-table row counts as one colour/style only when its buyNum is
                            // non-empty and parses to more than zero.
                            if (!TextUtils.isEmpty(subItem.getBuyNum()) && Integer.valueOf(subItem.getBuyNum()) > 0) {
                                colorRowCount += 1;
                            }
                        }
                    }
                    final Ratio bean = new Ratio();
                    ArrayList<RatioBean> categoryLists = new ArrayList<>();
                    for (Map.Entry<String, Integer> entry : map.entrySet()) {
                        // Percent is that category's item count over all items, times 100,
                        // truncated; for example 3 of 7 items gives 42.857, which becomes 42.
                        RatioBean bean1 = new RatioBean(entry.getKey(), (int) ((entry.getValue() * 1f / mBean.getGoodsList().size()) * 100));
                        categoryLists.add(bean1);
                    }
                    // Sorted by RatioBean's own ordering, which decides which three categories
                    // keep their own slice when there are more than three.
                    Collections.sort(categoryLists);
                    bean.setList(categoryLists);
                    // The chart's slices are cleared before new ones are added.
                    mChartProportion.reset();
                    // With more than three categories, the first three after sorting keep their
                    // own slice and all the rest share one "其他" slice.
                    if (bean.getList().size() > 3) {
                        //大于3种，超过部分归为“其他”
                        int subPercent = 100;
                        for (int i = 0; i < 3; i++) {
                            RatioBean categoryBean = bean.getList().get(i);
                            String color = mChartProportion.addRatioList(categoryBean.getCategoryName(), categoryBean.getCategoryPercent());
                            mLlProportion.addView(createView(color, categoryBean.getCategoryName() + " " + categoryBean.getCategoryPercent() + "%"));
                            // Subtracting from 100 makes the last slice take the rest, truncation
                            // loss included; counts 3,2,1,1 of 7 give 42, 28, 14 and 14, and if
                            // the first three are 42, 28 and 14 then "其他" gets 16.
                            subPercent = subPercent - categoryBean.getCategoryPercent();
                        }
                        String color = mChartProportion.addRatioList("其他", subPercent);
                        mLlProportion.addView(createView(color, "其他 " + subPercent + "%"));
                    } else {
                        //小于等于3种，正常显示
                        for (RatioBean categoryBean : bean.getList()) {
                            String color = mChartProportion.addRatioList(categoryBean.getCategoryName(), categoryBean.getCategoryPercent());
                            mLlProportion.addView(createView(color, categoryBean.getCategoryName() + " " + categoryBean.getCategoryPercent() + "%"));
                        }
                    }
                    // The goods type of the first item alone decides whether the proportion row is
                    // hidden.
                    if (mBean.getGoodsList().get(0).getGoodsType().equals("8")) {
                        mRlProportion.setVisibility(View.GONE);
                    }
                    // Renders as e.g. "5色/款12手": colorRowCount counted buy-table rows, handCount total hands.
                    mTvHand.setText(colorRowCount + "色/款" + handCount + "手");

                    //支付方式
                    switch (mBean.getPayType()) {
                        // Each known pay-type code sets its label and logo; any other code leaves
                        // both as the layout defines them.
                        case "1":
                            mTvPayType.setText("支付方式：微信支付");
                            mIvPayLogo.setImageDrawable(getResources().getDrawable(R.mipmap.weixinzhifu));
                            break;
                        case "2":
                            mTvPayType.setText("支付方式：支付宝支付");
                            mIvPayLogo.setImageDrawable(getResources().getDrawable(R.mipmap.zhifubao));
                            break;
                        case "3":
                            mTvPayType.setText("支付方式：线下支付");
                            // Offline payment has no logo; INVISIBLE keeps the icon's space so the
                            // row does not shift.
                            mIvPayLogo.setVisibility(View.INVISIBLE);
                            break;
                        case "4":
                            mTvPayType.setText("支付方式：银联支付");
                            mIvPayLogo.setImageDrawable(getResources().getDrawable(R.mipmap.union));
                            break;
                        default:
                            break;
                    }

                    //支付时间
                    if (mBean.getPayTime() != 0) {
                        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        // The pay time is in seconds; multiplying by 1000L gives a long
                        // millisecond value for Date, for example 60 becomes 60000.
                        String times = sdr.format(new Date(mBean.getPayTime() * 1000L));//单位为毫秒
                        mTvPayTime.setText(times);
                    }

                    // The status sets the label and which bottom buttons show; the same codes
                    // drive the op1 and op2 click handlers. Status 2 (待发货) and 5 (已取消) hide the
                    // whole bottom bar, and an unknown code changes nothing.
                    switch (mBean.getOrderStatus()) {
                        case "1":
                            mTvType.setText("待付款");
                            mTvOp1.setText("去支付");
                            mTvOp2.setText("取消订单");
                            break;
                        case "2":
                            mTvType.setText("待发货");
                            mRlBottom.setVisibility(View.GONE);
                            break;
                        case "3":
                            mTvType.setText("待收货");
                            mTvOp1.setText("确认收货");
                            mTvOp2.setText("查看物流");
                            mTvOp2.setVisibility(View.GONE);
                            mTvOp2.setBackground(getResources().getDrawable(R.drawable.corner_red5));
                            mRlPayType.setVisibility(View.VISIBLE);
                            break;
                        case "4":
                            mTvType.setText("已完成");
                            mTvOp1.setText("再次购买");
                            mTvOp2.setText("申请售后");
                            mTvOp2.setBackground(getResources().getDrawable(R.drawable.corner_red5));
                            // Only completed orders reveal op3, which opens the cancel-order
                            // screen.
                            mTvOp3.setVisibility(View.VISIBLE);
                            mRlPayType.setVisibility(View.VISIBLE);
                            // op4 is shown only for completed orders whose order type is "2".
                            if ("2".equals(mBean.getOrderType())) {
                                mTvOp4.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "5":
                            mTvType.setText("已取消");
                            mRlBottom.setVisibility(View.GONE);
                            break;
                    }

                }
            }
        });
    }

    /**
     * Builds one legend row: a 16dp square in the slice colour, 6dp right margin, then the label
     * in 14dip dark text, with 6dp above the row.
     */
    private View createView(String color, String name) {
        LinearLayout layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtil.dpToPx(getContext(), 6);
        layout.setLayoutParams(params);
        layout.setGravity(Gravity.CENTER);

        View view = new View(getContext());
        int size = DensityUtil.dpToPx(getContext(), 16);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(size, size);
        params1.rightMargin = DensityUtil.dpToPx(getContext(), 6);
        view.setLayoutParams(params1);
        // The colour string comes from addRatioList; Color.parseColor throws
        // IllegalArgumentException if it cannot parse it.
        view.setBackgroundColor(Color.parseColor(color));
        layout.addView(view);

        TextView textView = new TextView(getContext());
        textView.setText(name);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(Color.parseColor("#FF101010"));
        layout.addView(textView);
        return layout;
    }

    /**
     * The first button's action depends on the order status, matching the label set in the detail
     * callback.
     */
    @OnClick(R.id.order_activity_detail_tv_op1)
    public void onClickOp1() {
        if (mBean == null) {
            return;
        }

        switch (mBean.getOrderStatus()) {
            case "1"://待付款
                // For an unpaid order, the payment data is fetched first and the pay-type chooser
                // opens only when that request succeeds with code 1.
                mOrderModel.getBank(mBean.getOrderNo(), new BeanCallback<BaseJson<PayResultBean>>() {

                    @Override
                    public void response(boolean succeed, BaseJson<PayResultBean> data, int id) {

                        if (succeed && data.getCode() == 1) {
                            IntentHelper.openChoosePayTypeActivity(getActivity(), data.getData());
                        }
                    }
                });
                break;
            case "3"://确认收货
                IPhoneDialog dialog = new IPhoneDialog(getActivity());
                dialog.setTitle("确认收货?");
                dialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
                    @Override
                    public void onClickSubmit(final IPhoneDialog dialog, String input) {
                        mOrderModel.confirm(mBean.getOrderNo(), new BeanCallback<BaseJson>() {
                            @Override
                            public void response(boolean succeed, BaseJson data, int id) {
                                // The dialog is dismissed and the server message shown whatever
                                // the result.
                                dialog.dismiss();
                                T.showShort(OrderDetailActivity.this, data.getMsg());
                                if (succeed && data.getCode() == 1) {
                                    // Event code 7 is posted only on a confirmed receipt, so other
                                    // screens subscribed to EventBus can react.
                                    EventBus.getDefault()
                                            .post(new EventBean<>(7));
                                }
                                // The screen closes even when the confirm request fails.
                                finish();
                            }
                        });
                    }
                });
                dialog.show();
                break;
            case "4"://再次购买
                // Passes the loaded bean and the intent's modify flag so the buy-again screen can
                // start from this order.
                IntentHelper.openBuyAnotherActivity(this, mOrderNo, false, mBean, isModify);
                break;
            default:
                break;
        }
    }

    /**
     * The second button cancels an unpaid order or, for a completed order, opens an after-sales
     * ticket; other statuses do nothing.
     */
    @OnClick(R.id.order_activity_detail_tv_op2)
    public void onClickOp2() {
        if (mBean == null) {
            return;
        }

        switch (mBean.getOrderStatus()) {
            case "1"://待付款
                IntentHelper.openCancelOrderActivity(getActivity(), mBean.getOrderNo());
                break;
            case "4"://已完成
                StringBuilder authCode = new StringBuilder();
                // Joins each item's cNo with newlines and no trailing newline; items A and B give
                // "A\nB".
                for (int i = 0; i < mBean.getGoodsList().size(); i++) {
                    if (i != mBean.getGoodsList().size() - 1) {
                        authCode.append(mBean.getGoodsList().get(i).getcNo() + "\n");
                    } else {
                        authCode.append(mBean.getGoodsList().get(i).getcNo());
                    }
                }
                IntentHelper.openInsertWorkListActivity(this, mBean.getOrderNo(), authCode.toString());
                break;
        }
    }

    /**
     * Opens cancel-order for whatever status the loaded order has; the button is made visible only
     * for completed orders.
     */
    @OnClick(R.id.order_activity_detail_tv_op3)
    public void onClickOp3() {
        if (mBean == null) {
            return;
        }
        IntentHelper.openCancelOrderActivity(getActivity(), mBean.getOrderNo());
    }

    @OnClick(R.id.order_activity_detail_tv_op4)
    public void onClickOp4() {
        if (mBean == null) {
            return;
        }
        // Unlike the other actions, this one passes the order id rather than the order number.
        IntentHelper.openCancelZeroOrderActivity(getActivity(), mBean.getOrderId());
    }


    @OnClick(R.id.order_activity_detail_tv_copy)
    public void copyText() {
        //1.获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // 2.将文本放到系统剪贴板里。
        cm.setText(mTvOrderNo.getText().toString() + mTvCreateTime.getText().toString() + mTvMark.getText().toString());
        // The toast is shown right after the setText call, with no check of its result.
        Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with onStart(this) in init.
        mOrderModel.onDestroy();
    }
}
