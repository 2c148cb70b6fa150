/*
 * Shows one delivery address row, with contact name, phone and a single address line joined from
 * its parts, plus edit and delete buttons. The buttons do not act themselves. Each reports the
 * row's current adapter position to an OnClickPlaceListener. LocationManagerViewHolder gives such
 * a listener to LocationDetailAdapter and maps that index to a chain position.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.PlaceBean;

public class LocationDetailViewHolder extends BaseViewHolder<PlaceBean> {

    @BindView(R.id.personal_mm_tv_name)
    TextView mTvName;
    @BindView(R.id.personal_mm_tv_tel)
    TextView mTvTel;
    @BindView(R.id.personal_mm_tv_location)
    TextView mTvLocation;
    @BindView(R.id.personal_locationdetail_tv_delete)
    TextView mTvDelte;
    @BindView(R.id.personal_locationdetail_tv_edit)
    TextView mTvEdit;
    /**
     * Read when a button is clicked, not when the row is bound, so it may be set after setData;
     * while it is null, clicks are ignored.
     */
    public LocationDetailViewHolder.OnClickPlaceListener listener;

    public LocationDetailViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.personal_viewholder_location_detail, ((ViewGroup) itemView), false));
    }


    @Override
    public void setData(PlaceBean data) {
        super.setData(data);

        mTvName.setText(data.getContactPerson());
        mTvTel.setText(data.getContactMobile());
        // Parts are joined with no separator, and empty or null ones are skipped; for example
        // province "P", empty city, district "D" and address "A" give "PDA".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(data.getProvince())) {
            builder.append(data.getProvince());
        }
        if (!TextUtils.isEmpty(data.getCity())) {
            builder.append(data.getCity());
        }
        if (!TextUtils.isEmpty(data.getDistrict())) {
            builder.append(data.getDistrict());
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            builder.append(data.getAddress());
        }
        mTvLocation.setText(builder.toString());
        // getAdapterPosition is read at click time, so the reported index follows the row if items
        // above it were added or removed.
        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.editPlace(getAdapterPosition());
                }
            }
        });
        mTvDelte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.deletePlace(getAdapterPosition());
                }
            }
        });

    }


    public interface OnClickPlaceListener {
        void editPlace(int position);

        void deletePlace(int position);

    }

    public void setOnClickPlaceListener(OnClickPlaceListener listener) {
        this.listener = listener;
    }
}
