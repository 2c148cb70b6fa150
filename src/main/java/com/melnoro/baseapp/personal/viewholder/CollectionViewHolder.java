/*
 * Renders a goods item as a row, with a cover image loaded by Glide, name, price, sales count and
 * a colored status label, while the time, location and place views stay hidden. In edit mode a
 * selection icon is shown. Tapping that icon flips the selected flag on the bean kept from the
 * last bind and swaps the icon, so the choice is stored on the bean itself, which is also the
 * object passed in by whoever owns the list.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.CollectionBean;

public class CollectionViewHolder extends BaseViewHolder<CollectionBean> {

    @BindView(R.id.img_sel)
    ImageView mImgSel;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_itemName)
    TextView mTvItemName;
    @BindView(R.id.tv_itemPrice)
    TextView mTvItemPrice;
    @BindView(R.id.tv_sellCount)
    TextView mTvSellCount;
    @BindView(R.id.tv_createPlace)
    TextView mTvCreatePlace;
    @BindView(R.id.tv_sendPlace)
    TextView mTvSendPlace;
    /**
     * Bean from the most recent setData call; clickSel changes its selected flag directly, so the
     * selection survives a later rebind of this row.
     */
    CollectionBean mCollectionBean;

    public CollectionViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.personal_viewholder_collection, ((ViewGroup) itemView), false));
    }


    @Override
    public void setData(CollectionBean data) {
        super.setData(data);
        mCollectionBean = data;
        // Both visibility and icon are set in both branches on every bind, because a recycled
        // holder keeps whatever state the previous row left behind.
        if (data.isEdit()) {
            mImgSel.setVisibility(View.VISIBLE);
        } else {
            mImgSel.setVisibility(View.GONE);
        }
        if (data.isSel()) {
            mImgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));
        } else {
            mImgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
        }

        // FootViewHolder inflates the same layout and fills these views, so here they are hidden
        // on every bind.
        mTvTime.setVisibility(View.GONE);

        Glide.with(getContext()).load(data.getGoodsCover()).asBitmap().into(mIvPic);
        mTvItemName.setText(data.getGoodsName());
        mTvItemPrice.setText("￥" + data.getPrice());
        mTvSellCount.setText("销量:" + data.getSellCount());

        //0：已下架 ，1：上架中 2：已失效
        mTvState.setVisibility(View.VISIBLE);
        if (TextUtils.equals("0", data.getStatus())) {
            mTvState.setBackground(getContext().getResources().getDrawable(R.drawable.corner_gray2));
            mTvState.setText("已下架");
        } else if (TextUtils.equals("1", data.getStatus())) {
            mTvState.setBackground(getContext().getResources().getDrawable(R.drawable.corner_orange2));
            mTvState.setText("上架中");

        } else if (TextUtils.equals("2", data.getStatus())) {
            mTvState.setBackground(getContext().getResources().getDrawable(R.drawable.corner_white2));
            mTvState.setText("已失效");
        }
        mIvLocation.setVisibility(View.GONE);
        mTvCreatePlace.setVisibility(View.GONE);
        mTvSendPlace.setVisibility(View.GONE);

    }

    /**
     * 选择
     */
    @OnClick(R.id.img_sel)
    public void clickSel() {
        // The new state comes from the bean's current flag rather than from the icon, so the
        // stored flag and the picture stay in step, using the same icon pair as setData.
        if (mCollectionBean.isSel()) {
            mCollectionBean.setSel(false);
            mImgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
        } else {
            mCollectionBean.setSel(true);
            mImgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));
        }

    }
}
