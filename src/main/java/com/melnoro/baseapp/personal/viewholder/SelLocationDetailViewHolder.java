/*
 * Shows one saved place with the contact name, the mobile number and province, city and district
 * text, plus a check toggle and a delete action. Tapping the check icon flips the PlaceBean's
 * check flag, swaps the icon and reports the new state and adapter position to the listener. The
 * delete text reports only the position. The flag lives on the bean, so setData redraws the same
 * state when the row is rebound.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.PlaceBean;

/**
 * 选择地址详情
 **/
public class SelLocationDetailViewHolder extends BaseViewHolder<PlaceBean> {

    @BindView(R.id.iv_check)
    ImageView mIvCheck;
    @BindView(R.id.personal_mm_tv_name)
    TextView mTvName;
    @BindView(R.id.personal_mm_tv_tel)
    TextView mTvTel;
    @BindView(R.id.personal_mm_tv_location)
    TextView mTvLocation;
    @BindView(R.id.personal_locationdetail_tv_delete)
    TextView mTvDelte;

    /**
     * The bound place, kept for onBuyClick; it is null before setData runs.
     */
    private PlaceBean mPlace;

    public SelLocationDetailViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.personal_viewholder_sel_location_detail, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(PlaceBean data) {
        super.setData(data);
        mPlace = data;

        mTvName.setText(data.getContactPerson());
        mTvTel.setText(data.getContactMobile());
        mTvLocation.setText(data.getProvince() + data.getCity()+ data.getDistrict());
        // A new listener is set on each bind. It reads getAdapterPosition when clicked rather than
        // when bound, so a row that has moved reports its current position.
        mTvDelte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.deletePlace(getAdapterPosition());
                }
            }
        });
        // The icon is chosen from the bean's flag on every bind, so a recycled holder does not
        // keep the previous place's icon.
        if(data.isCheck()){
            mIvCheck.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_choose));
        }else {
            mIvCheck.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_nochoose));
        }
    }

    @OnClick({R.id.iv_check})
    public void onBuyClick() {
        // The bean changes first, and then the listener receives the new value. For example, an
        // unchecked place becomes checked and checkPlace(true, position) is sent.
        if (mPlace.isCheck()) {
            mPlace.setCheck(false);
            mIvCheck.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_nochoose));
        } else {
            mPlace.setCheck(true);
            mIvCheck.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_choose));
        }
        if(listener != null){
            listener.checkPlace(mPlace.isCheck(), getAdapterPosition());
        }

    }

    /**
     * Public and optional. When it is null, a check tap updates only the bean and icon, and a
     * delete tap does nothing.
     */
    public OnClickPlaceListener listener;

    public void setOnClickPlaceListener(OnClickPlaceListener listener) {
        this.listener = listener;
    }

    public interface OnClickPlaceListener{
        void checkPlace(boolean check, int position);
        void deletePlace(int position);
    }
}
