/*
 * Fetches the return-goods data of one order, flattens the items under each entry's goods_zero
 * list into mUpList, and shows them as numbered rows whose quantity boxes write back into those
 * same items. onCreate reads the order id from the intent, starts mOrderModel and requests the
 * goods, and the response callback builds the rows. clickSubmit checks the contact name and phone,
 * then sends mUpList with the edited quantities. On success it refreshes and closes an open
 * OrderDetailActivity and closes itself. mOrderModel is started in onCreate and released in
 * onDestroy.
 */
package com.melnoro.baseapp.order.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.ReturnGoodsBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.OrderModel;
import com.melnoro.baseapp.model.impl.OrderModelImpl;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.FinishActivityManager;
import com.melnoro.baseapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CancelZeroOrderActivity extends BaseMCVActivity {
    @BindView(R.id.et_person)
    EditText mEtPerson;
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.sl_itemNews)
    LinearLayout mSlItemNews;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    /**
     * Each element is the same object its row's TextWatcher edits, so submitting this list sends
     * the quantities as typed.
     */
    private List<ReturnGoodsBean.ReturnItemsData> mUpList = new ArrayList<>();
    private String mOrderId;
    private OrderModel mOrderModel;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_cancel_zero_order;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first tuple item is taken as the order id, which is used both to load the goods and
        // to submit.
        Tuple tuple = IntentHelper.CancelZeroOrderActivityTuple(getIntent());
        mOrderId = (String) tuple.getItem1();
        mOrderModel = new OrderModelImpl();
        mOrderModel.onStart(this);
        mOrderModel.getReturnGoods(mOrderId, new BeanCallback<BaseJson<ReturnGoodsBean>>() {

            @Override
            public void response(boolean OK, BaseJson<ReturnGoodsBean> response, int id) {
                // Rows are built only when the request succeeded and the body code is 1. Any other
                // outcome leaves mUpList empty, and clickSubmit then returns without doing
                // anything.
                if (OK && response.getCode() == 1) {
                    ReturnGoodsBean returnGoods = response.getData();
                    for (int i = 0; i < returnGoods.getGoodsList().size(); i++) {
                        ReturnGoodsBean.ReturnGoodsData data = returnGoods.getGoodsList().get(i);
                        for (int ii = 0; ii < data.getGoods_zero().size(); ii++) {
                            ReturnGoodsBean.ReturnItemsData child = data.getGoods_zero().get(ii);
                            // Each child copies its parent's ogId and buy count, and its quantity
                            // starts at "0", so an untouched row submits zero.
                            child.setOgId(data.getOgId());
                            child.setNum("0");
                            child.setBuyNum(Integer.valueOf(data.getBuyNum()));
                            mUpList.add(child);
                        }
                    }
                    // Row numbers run from 1 across all parents. For example, two entries holding
                    // two items and one item give rows 1, 2 and 3.
                    int times = 0;
                    for (ReturnGoodsBean.ReturnItemsData bean : mUpList) {
                        times++;
                        createItemZero(times, bean);
                    }

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and pairs with mOrderModel.onStart(this) in onCreate.
        mOrderModel.onDestroy();
    }

    private void createItemZero(int times, final ReturnGoodsBean.ReturnItemsData bean) {
        EditText etNum;
        View view = View.inflate(this, R.layout.view_cancel_zero, null);
        // Each row is inflated without a parent, then given full width, a height of 34 dp
        // converted to pixels, and a 1-pixel top margin that leaves a thin gap between rows.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(this, 34));
        layoutParams.setMargins(0, 1, 0, 0);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(getResources().getColor(R.color.tx_col_white1));

        TextView tvNo = (TextView) view.findViewById(R.id.tv_no);
        TextView tvItem = (TextView) view.findViewById(R.id.tv_item);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        etNum = (EditText) view.findViewById(R.id.et_num);

        tvNo.setTextColor(getResources().getColor(R.color.black));
        tvItem.setTextColor(getResources().getColor(R.color.black));
        tvPrice.setTextColor(getResources().getColor(R.color.black));
        etNum.setTextColor(getResources().getColor(R.color.black));
        tvNo.setText(String.valueOf(times));
        tvItem.setText(bean.getGoodsName());
        tvPrice.setText(bean.getPrice());
        etNum.setText(bean.getNum());
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // "12" stores "12". Empty text stores "0". Text such as "abc", or a value beyond
                // int range such as "3000000000", makes Integer.valueOf throw, and "0" is stored.
                // The box itself keeps whatever was typed.
                int num = 0;
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        num = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        num = 0;
                    }
                }
                bean.setNum(String.valueOf(num));

            }
        });
        mSlItemNews.addView(view);

    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        // Nothing was loaded, so the method returns without a message.
        if (mUpList.size() == 0)
            return;
        String name = mEtPerson.getText().toString();
        String mobile = mEtTel.getText().toString();
        // The name is checked before the phone, so only the first empty field is reported.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort(getActivity(), "负责人不可为空");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort(getActivity(), "联系方式不可为空");
            return;
        }
        Log.e("", "");
        // Quantities come from each item's num, which the watchers have already updated; the text
        // boxes are not read again here.
        mOrderModel.sendReturnGoods(name, mobile, mOrderId, mUpList, new BeanCallback<BaseJson>(this, false, null) {

            @Override
            public void response(boolean OK, BaseJson response, int id) {
                if (OK && response.getCode() == 1) {
                    ToastUtil.showShort(CancelZeroOrderActivity.this.getActivity(), "提交成功");
                    // The refresh event is posted before the detail screen is finished, and this
                    // screen closes only in this branch. When no OrderDetailActivity is tracked,
                    // the server message is shown and this screen stays open.
                    if (FinishActivityManager.getManager().IsActivityExist(OrderDetailActivity.class)) {
                        EventBus.getDefault().post(new EventBean<>(EventCode.RefreshOrder));
                        FinishActivityManager.getManager().finishActivity(OrderDetailActivity.class);
                        CancelZeroOrderActivity.this.finish();
                    } else
                        ToastUtil.showShort(CancelZeroOrderActivity.this.getActivity(), response.getMsg());
                }
            }
        });
    }

}
