/*
 * Shows an order with several goods: a row of cover thumbnails, a status label, up to three action
 * buttons, an optional delete label, and a count and price line. setData rebuilds the thumbnails
 * and resets the visibilities it later changes. It then sets labels, buttons and backgrounds by
 * order status code. Taps on the buttons, the delete label and the thumbnail row all go to one
 * OnClickMoreOrderListener, which receives this holder.
 */
package com.melnoro.baseapp.order.viewholder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.OrderBean;
import com.melnoro.baseapp.util.DensityUtil;

public class OrderMoreViewHolder extends BaseViewHolder<OrderBean> {

    @BindView(R.id.order_holder_ll_ware)
    LinearLayout mLlWare;
    @BindView(R.id.order_holder_rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.order_holder_tv_type)
    TextView mTvType;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.order_holder_tv_delete)
    TextView mTvDelete;
    @BindView(R.id.order_holder_tv_op1)
    TextView mTvOp1;
    @BindView(R.id.order_holder_tv_op2)
    TextView mTvOp2;
    @BindView(R.id.order_holder_tv_op3)
    TextView mTvOp3;
    private OnClickMoreOrderListener listener;

    /**
     * Field initializers run after the super constructor returns, so getContext() is called once
     * the item view exists. Each thumbnail gets a 5 dp right gap and is an 80 dp square.
     */
    private int marginsLeft = DensityUtil.dpToPx(getContext(), 5);
    private int mIvHw = DensityUtil.dpToPx(getContext(), 80);

    public OrderMoreViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_orderitem2, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(OrderBean data) {
        super.setData(data);
        // Old thumbnails are removed first. Without this, a recycled holder would add a second set
        // to the row.
        mLlWare.removeAllViews();
        for (int i = 0; i < data.getOrder_goods_for_order().size(); i++) {
            // Each cover is an 80 dp square, centred vertically, with a 5 dp gap on its right. For
            // example, an order with 3 goods gets 3 ImageViews in the row.
            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(mIvHw, mIvHw);
            ivParams.setMargins(0, 0, marginsLeft, 0);
            ivParams.gravity = Gravity.CENTER_VERTICAL;
            ImageView ware = new ImageView(getContext());
            ware.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each list element is cast to OrderBean.OrderData, so an element of any other type
            // throws ClassCastException.
            Glide.with(getContext()).load(((OrderBean.OrderData) data.getOrder_goods_for_order().get(i)).getGoodsCover()).into(ware);
            mLlWare.addView(ware, ivParams);
        }
        // These four calls restore default visibilities before the switch. Holders are reused, and
        // each case only hides or shows the views its status needs.
        mTvType.setVisibility(View.VISIBLE);
        mRlBottom.setVisibility(View.VISIBLE);
        mTvOp3.setVisibility(View.VISIBLE);
        mTvDelete.setVisibility(View.GONE);
        // Code 1 shows the review label when vouchers is "1" and hides the bottom bar, and
        // otherwise shows the payment label. Codes 2 and 5 hide the bottom bar. Code 3 relabels
        // op1 and op2. Code 4 hides the status label and shows delete plus three actions. Any
        // other code keeps only the defaults, and a null status throws NullPointerException.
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
        // Shows the number of goods entries and the total buy count. For example, 3 goods with a
        // buy count of 10 give "共3款10手".
        mTvNum.setText("共" + data.getOrder_goods_for_order().size() + "款" + data.getBuyNumCount() + "手");
        mTvPrice.setText("￥" + data.getPayFee());
    }

    /**
     * Fires on the 删除 label (order_holder_tv_delete). With no listener set, the tap does nothing.
     */
    @OnClick(R.id.order_holder_tv_delete)
    public void onClickDel() {
        if (listener != null) {
            listener.onClickDel(OrderMoreViewHolder.this);
        }
    }

    /**
     * The op1 to op3 taps only pass this holder on. What each button means depends on the labels
     * the status switch set in setData.
     */
    @OnClick(R.id.order_holder_tv_op1)
    public void onClickOp1() {
        if (listener != null) {
            listener.onClickOp1(OrderMoreViewHolder.this);
        }
    }

    @OnClick(R.id.order_holder_tv_op2)
    public void onClickOp2() {
        if (listener != null) {
            listener.onClickOp2(OrderMoreViewHolder.this);
        }
    }

    @OnClick(R.id.order_holder_tv_op3)
    public void onClickOp3() {
        if (listener != null) {
            listener.onClickOp3(OrderMoreViewHolder.this);
        }
    }

    /**
     * A tap anywhere on the thumbnail row counts as one tap on the whole goods area.
     */
    @OnClick(R.id.order_holder_ll_ware)
    public void onClickAll() {
        if (listener != null) {
            listener.onClickAll(OrderMoreViewHolder.this);
        }
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one. Passing null turns all
     * five taps into no-ops.
     */
    public void setOnClickMoreOrderListener(OnClickMoreOrderListener listener) {
        this.listener = listener;
    }

    /**
     * Every callback receives the holder rather than the order.
     */
    public interface OnClickMoreOrderListener {
        void onClickOp1(OrderMoreViewHolder order);

        void onClickOp2(OrderMoreViewHolder order);

        void onClickOp3(OrderMoreViewHolder order);

        void onClickDel(OrderMoreViewHolder order);

        void onClickAll(OrderMoreViewHolder order);
    }
}
