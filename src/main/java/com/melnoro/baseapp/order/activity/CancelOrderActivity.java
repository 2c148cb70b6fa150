/*
 * Screen where the user types a reason for cancelling an order. onCreate reads the order number
 * from the launching intent and starts an OrderModelImpl with this activity; the submit button
 * sends the number and the typed reason through the model, and onDestroy stops the model.
 */
package com.melnoro.baseapp.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.OrderModel;
import com.melnoro.baseapp.model.impl.OrderModelImpl;
import com.melnoro.baseapp.util.FinishActivityManager;
import com.melnoro.baseapp.util.T;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消订单
 */
public class CancelOrderActivity extends BaseMCVActivity {

    private OrderModel mOrderModel;
    private String isSel = "0";

    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private String mOrderNo;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_cancel;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTextTitle("取消订单原因");
        Tuple tuple = IntentHelper.CancelOrderActivityTuple(getIntent());
        // The order number is item1 of the tuple IntentHelper unpacks from the intent; the cast
        // throws if that item is not a String.
        mOrderNo = (String) tuple.getItem1();
        mOrderModel = new OrderModelImpl();
        mOrderModel.onStart(this);
    }

    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        String txt = mEtInput.getText().toString();
        if (txt == null) {
            txt = "";
        }

        // An empty reason is sent as is; nothing here requires text.
        mOrderModel.cancel(mOrderNo, txt, new BeanCallback<BaseJson>(this,true,null) {
            @Override
            public void response(boolean success, BaseJson response, int id) {
                // Only a successful call with code 1 counts as cancelled; any other outcome leaves
                // the screen open, and this code shows nothing for it.
                if (success && response.getCode() == 1) {
                    T.showShort(CancelOrderActivity.this,"取消成功");
                    // The RefreshOrder event goes out first, then OrderDetailActivity, if the
                    // manager holds one, and this screen are both finished.
                    EventBus.getDefault().post(new EventBean(EventCode.RefreshOrder));
                    FinishActivityManager.getManager().finishActivity(OrderDetailActivity.class);
                    finish();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOrderModel.onDestroy();
    }
}
