/*
 * Shows an order drawn with a single goods entry: its cover, name, status label, action buttons,
 * optional delete label, and a count and price line. setData reads only the first element of the
 * goods list and resets the default visibilities. It then sets labels and buttons by status code.
 * Taps on the three actions and on the delete label go to one OnClickOrderListener. Unlike the
 * multi-goods holder, this one has no callback for a tap on the whole goods area.
 */
package com.melnoro.baseapp.order.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.OrderBean;

public class OrderOneViewHolder extends BaseViewHolder<OrderBean> {

    @BindView(R.id.iv_itemPic)
    ImageView mIvItemPic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.order_holder_rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.order_holder_tv_type)
    TextView mTvType;
    @BindView(R.id.order_holder_tv_delete)
    TextView mTvDelete;
    @BindView(R.id.order_holder_tv_op1)
    TextView mTvOp1;
    @BindView(R.id.order_holder_tv_op2)
    TextView mTvOp2;
    @BindView(R.id.order_holder_tv_op3)
    TextView mTvOp3;

    private OnClickOrderListener listener;

    /**
     * Inflates the single-goods layout with the passed view as parent only. The inflated view
     * becomes this holder's view.
     */
    public OrderOneViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_orderitem1, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(OrderBean data) {
        super.setData(data);
        // Only element 0 is read and cast to OrderBean.OrderData, so an empty goods list fails
        // here.
        OrderBean.OrderData orderData = (OrderBean.OrderData) data.getOrder_goods_for_order().get(0);
        // These three calls restore default visibilities before the switch. Holders are reused,
        // and each case only changes what its status needs.
        mTvType.setVisibility(View.VISIBLE);
        mRlBottom.setVisibility(View.VISIBLE);
        mTvDelete.setVisibility(View.GONE);
        // Same status mapping as OrderMoreViewHolder. A null status throws, and other codes only
        // get the visibility set above.
        switch (data.getOrderStatus()) {
            case "1":
                // equals is called on getVouchers(), so a null vouchers value throws in this case.
                if (data.getVouchers().equals("1")) {
                    mTvType.setText("等待审核");
                    mRlBottom.setVisibility(View.GONE);
                } else {
                    mTvType.setText("等待付款");
                }
                mTvOp3.setVisibility(View.GONE);
                break;
            case "2":
                mTvType.setText("等待发货");
                mRlBottom.setVisibility(View.GONE);
                mTvOp3.setVisibility(View.GONE);
                break;
            case "3":
                mTvType.setText("等待收货");
                mTvOp1.setText("确认收货");
                mTvOp2.setText("查看物流");
                mTvOp2.setBackground(getContext().getResources().getDrawable(R.drawable.corner_red5));
                mTvOp3.setVisibility(View.GONE);
                break;
            case "4":
                mTvType.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mTvOp1.setText("再次购买");
                mTvOp2.setText("申请售后");
                mTvOp3.setText("去评价");
                mTvOp2.setBackground(getContext().getResources().getDrawable(R.drawable.corner_red5));
                mTvOp3.setVisibility(View.VISIBLE);
                break;
            case "5":
                mTvType.setText("已取消");
                mRlBottom.setVisibility(View.GONE);
                break;
        }
        // asBitmap decodes the cover as a still bitmap, so an animated image shows a single frame.
        Glide.with(getContext()).load(orderData.getGoodsCover()).asBitmap().into(mIvItemPic);
        mTvName.setText(orderData.getGoodsName());
        // The kind count is always 1 and only the buy count varies. For example, a buy count of 4
        // gives "共1款4手".
        mTvNum.setText("共1款" + data.getBuyNumCount() + "手");
        mTvPrice.setText("￥" + data.getPayFee());
    }


    /**
     * A delete tap goes to the listener. With no listener set, the tap is ignored.
     */
    @OnClick(R.id.order_holder_tv_delete)
    public void onClickDel() {
        if (listener != null) {
            listener.onClickDel(OrderOneViewHolder.this);
        }
    }

    /**
     * The op1 to op3 taps only pass this holder on. Their meaning comes from the labels the status
     * switch set.
     */
    @OnClick(R.id.order_holder_tv_op1)
    public void onClickOp1() {
        if (listener != null) {
            listener.onClickOp1(OrderOneViewHolder.this);
        }
    }

    @OnClick(R.id.order_holder_tv_op2)
    public void onClickOp2() {
        if (listener != null) {
            listener.onClickOp2(OrderOneViewHolder.this);
        }
    }

    @OnClick(R.id.order_holder_tv_op3)
    public void onClickOp3() {
        if (listener != null) {
            listener.onClickOp3(OrderOneViewHolder.this);
        }
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one. Passing null makes all
     * four taps no-ops.
     */
    public void setOnClickOrderListener(OnClickOrderListener listener) {
        this.listener = listener;
    }

    /**
     * Every callback receives the holder. There is no whole-item callback, because this holder
     * binds no tap on the goods area.
     */
    public interface OnClickOrderListener {
        void onClickOp1(OrderOneViewHolder order);

        void onClickOp2(OrderOneViewHolder order);

        void onClickOp3(OrderOneViewHolder order);

        void onClickDel(OrderOneViewHolder order);
    }
}
