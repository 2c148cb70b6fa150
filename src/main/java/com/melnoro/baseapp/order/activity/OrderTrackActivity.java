/*
 * Shows the delivery tracking history for one order. It reads the order number from the launching
 * intent, asks OrderModel for the tracking route, and on success fills two header labels and
 * appends one TrackItem row per tracking entry to a LinearLayout. The model is started in init and
 * stopped in onDestroy. Text and rows appear only when the response is ok and its code equals 1;
 * otherwise the screen stays without them.
 */
package com.melnoro.baseapp.order.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.TrackItem;
import com.melnoro.baseapp.bean.TrackBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.OrderModel;
import com.melnoro.baseapp.model.impl.OrderModelImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderTrackActivity extends BaseMCVActivity {

    /**
     * 物流跟踪
     */

    @BindView(R.id.order_activity_track_ll)
    LinearLayout mLlTrack;

    @BindView(R.id.order_activity_track_tv_code1)
    TextView mTvCode1;

    @BindView(R.id.order_activity_track_code2)
    TextView mTvCode2;

    private List mDataList;
    private OrderModel mOrderModel;
    private String mOrderNo;
    /**
     * The data from the last successful response, kept after the callback has filled the views
     * from it.
     */
    private TrackBean mTrackBean;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_track;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init must run before initSetting, because the request uses the order number and model
        // that init sets.
        init();
        initSetting();
    }

    private void init() {
        // The tuple's first item is cast to String and used as the order number for the request.
        Tuple tuple = IntentHelper.OrderTrackActivityTuple(getIntent());
        mOrderNo = (String) tuple.getItem1();

        setTextTitle("物流跟踪");
        mDataList = new ArrayList();
        mOrderModel = new OrderModelImpl();
        // The model is given this activity before any request is made; onDestroy below ends it.
        mOrderModel.onStart(this);
    }

    private void initSetting() {
        mOrderModel.getTrackRouter(mOrderNo, new BeanCallback<BaseJson<TrackBean>>() {

            @Override
            public void response(boolean isOk, BaseJson<TrackBean> info, int id) {

                if (isOk && info.getCode() == 1) {
                    mTrackBean = info.getData();
                    mTvCode1.setText("订单编号:" + mTrackBean.getOrderNo());

                    mTvCode2.setText(mTrackBean.getExpressCompanyName() + ":" + mTrackBean.getTrackingNo());

                    // Reverses the track list in place, so rows are added in the opposite order to
                    // how they arrived; for example, entries A, B, C are shown as C, B, A.
                    Collections.reverse(mTrackBean.getTrack());
                    for (int i = 0; i < mTrackBean.getTrack().size(); i++) {

                        TrackItem itemView = new TrackItem(getContext());

                        itemView.setData(mTrackBean.getTrack().get(i));
                        // Only the row at the final index gets OverLast; with three entries that
                        // is i = 2, the bottom row.
                        if ((i + 1) == mTrackBean.getTrack().size()) {
                            itemView.OverLast();
                        }

                        // Each row fills the container's width and wraps its own height.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mLlTrack.addView(itemView, params);
                    }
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
