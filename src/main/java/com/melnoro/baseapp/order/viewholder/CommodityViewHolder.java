/*
 * Fills one product row from a ShopListBean: setData loads the image URL with Glide as a bitmap
 * and writes the name, the price, the count, and the count multiplied by the pack size, using the
 * same row layout as BuyAnotherViewHolder.
 */
package com.melnoro.baseapp.order.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.ShopListBean;

/**
 * 订单提交-商品列表
 */

public class CommodityViewHolder extends BaseViewHolder<ShopListBean> {
    @BindView(R.id.order_holder_iv_pic)
    ImageView mIvPic;
    @BindView(R.id.order_holder_tv_name)
    TextView mTvName;
    @BindView(R.id.order_holder_tv_price)
    TextView mTvPrice;
    @BindView(R.id.order_holder_tv_count)
    TextView mTvCount;
    @BindView(R.id.order_holder_tv_total)
    TextView mTvTotal;

    public CommodityViewHolder(View itemView) {
        // Inflates the row with itemView as parent but does not attach it; itemView must be a
        // ViewGroup or the cast fails.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_commodity, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(ShopListBean data) {
        super.setData(data);
        Glide.with(getContext()).load(data.getImgUrl()).asBitmap().into(mIvPic);
        mTvCount.setText(data.getCount() + "手");
        // The multiplication runs before the unit string is joined, so count 2 and packNum 10 give
        // "20件".
        mTvTotal.setText(data.getCount() * data.getPackNum() + "件");
        mTvPrice.setText("￥" + data.getPrice());
        mTvName.setText(data.getName());
    }
}
