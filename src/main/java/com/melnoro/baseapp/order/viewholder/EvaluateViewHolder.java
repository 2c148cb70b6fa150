/*
 * Shows one OrderData as a selectable product image in the evaluate list: the selection icon
 * mirrors the bean's sel flag and the cover is loaded through Glide. Tapping the icon flips the
 * flag on the bean itself, redraws the icon, then reports the row's adapter position to an
 * optional OnSelListener, so the selection lives in the data list rather than in the holder.
 */
package com.melnoro.baseapp.order.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.base.view.widget.RatioImageView;
import com.melnoro.baseapp.bean.OrderBean;

public class EvaluateViewHolder extends BaseViewHolder<OrderBean.OrderData> {

    @BindView(R.id.img_sel)
    ImageView mImgSel;


    @BindView(R.id.iv_pic)
    RatioImageView mIvPic;

    public EvaluateViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_evaluate,(ViewGroup)itemView,false));
    }

    /**
     * Kept so the click handler flips the same bean that was bound last; a tap before the first
     * setData finds it null.
     */
    private OrderBean.OrderData mData;

    @Override
    public void setData(final OrderBean.OrderData data) {
        super.setData(data);

        mData=data;
        if (data.isSel()){
            mImgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));
        }else {
            mImgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
        }
        // asBitmap loads the cover as a still bitmap into the ratio-sized image.
        Glide.with(getContext()).load(data.getGoodsCover())
                .asBitmap()
                .into(mIvPic);

    }

    private OnSelListener listener;

    public void setOnSelListener(OnSelListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.img_sel)
    public void onClickSel(){
        // The bean is updated before the listener runs, so the callback already sees the new sel
        // value.
        if (mData.isSel()){
            mData.setSel(false);
            mImgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
        }else {
            mData.setSel(true);
            mImgSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));

        }


        if (listener!=null){
            listener.onSel(getAdapterPosition());
        }

    }

    public interface OnSelListener{
        void onSel(int pos);
    }

}
