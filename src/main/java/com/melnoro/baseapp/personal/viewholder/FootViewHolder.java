/*
 * Renders a goods row with the same layout as the collection row: cover, name, price, sales count,
 * origin and shipping place. A time header is shown above a row only when its create time differs
 * from that of the previous item in the base holder's data list. Consecutive items with the same
 * time therefore form one group under a single heading. Edit mode exposes a selection icon that
 * toggles the bean's selected flag.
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
import com.melnoro.baseapp.bean.FootBean;

public class FootViewHolder extends BaseViewHolder<FootBean> {


    @BindView(R.id.img_sel)
    ImageView mImgSel;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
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
     * Last bound bean; clickSel flips its selected flag in place.
     */
    FootBean mFootBean;


    public FootViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.personal_viewholder_collection, ((ViewGroup) itemView), false));
    }


    @Override
    public void setData(FootBean data) {
        super.setData(data);
        mFootBean = data;
        //编辑状态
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


        //如果是在第一个显示日期
        if (getAdapterPosition()==0){
            mTvTime.setVisibility(View.VISIBLE);
        }else {
            // Compares with the item one position up in the same list, so times A, A, B give
            // headers on rows 0 and 2 only. TextUtils.equals also treats two nulls as equal, which
            // hides the header.
            String PreviousTime = ((FootBean) getDataList().get(getAdapterPosition() - 1)).getCreatetime();
            //如果创建时间相同
            if (TextUtils.equals(PreviousTime,data.getCreatetime())){
                mTvTime.setVisibility(View.GONE);
            }else{
                mTvTime.setVisibility(View.VISIBLE);
            }
        }


        Glide.with(getContext()).load(data.getGoodsCover()).asBitmap().into(mIvPic);
        // The text is set on every row, even when the header is hidden, so changing visibility
        // alone is enough to show or hide it.
        mTvTime.setText(data.getCreatetime());
        mTvItemName.setText(data.getGoodsName());
        mTvItemPrice.setText("￥"+data.getPrice());
        mTvSellCount.setText("销量:"+data.getSellCount());
        mTvCreatePlace.setText("产地:"+data.getCreatePlace());
        mTvSendPlace.setText("发货地:"+data.getSendPlace());


    }

    /**
     * 选择
     */
    @OnClick(R.id.img_sel)
    public void clickSel() {
        // Same toggle as the collection row: the stored flag decides both the new flag and the new
        // icon.
        if (mFootBean.isSel()){
            mFootBean.setSel(false);
            mImgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
        }else {
            mFootBean.setSel(true);
            mImgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));
        }

    }


}
