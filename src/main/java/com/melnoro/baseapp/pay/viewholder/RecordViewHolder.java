/*
 * Shows one payment record row. The constructor inflates pay_viewholder_record, and setData writes
 * a PayBean's order number, fee, formatted time and pay-type label into its four text views.
 */
package com.melnoro.baseapp.pay.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.PayBean;
import com.melnoro.baseapp.util.DateUtils;

public class RecordViewHolder extends BaseViewHolder<PayBean> {
    @BindView(R.id.tv_orderNo)
    TextView mTvOrderNo;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    public RecordViewHolder(View itemView) {
        // The given view is cast to ViewGroup and serves only as parent for the layout params; the
        // inflated row isn't attached to it.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.pay_viewholder_record, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(PayBean data) {
        super.setData(data);
        mTvOrderNo.setText(data.getOrderNo());
        mTvPrice.setText(data.getPayFee());
        // payTime is turned into a string before DateUtils.times formats it.
        mTvTime.setText(DateUtils.times(data.getPayTime() + ""));
        // Codes "1" to "4" map to fixed labels; any other code leaves mTvType unchanged.
        switch (data.getPayType()) {
            case "1":
                mTvType.setText("微信");
                break;
            case "2":
                mTvType.setText("支付宝");
                break;
            case "3":
                mTvType.setText("快速支付");
                break;
            case "4":
                mTvType.setText("线下支付");
                break;
        }
    }
}
