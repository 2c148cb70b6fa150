/*
 * Shows one store's contact person, mobile number and address in a list row. Its matching binding
 * class fills the three text views, and setData copies the StoreBean's fields into them each time
 * the row is bound.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.StoreBean;

/**
 * 门店管家
 **/
public class ManagerViewHolder extends BaseViewHolder<StoreBean> {

    @BindView(R.id.personal_mm_tv_name)
    TextView mTvName;
    @BindView(R.id.personal_mm_tv_tel)
    TextView mTvTel;
    @BindView(R.id.personal_mm_tv_location)
    TextView mTvLocation;

    public ManagerViewHolder(View itemView) {
        // Inflates the row layout using itemView only as the parent for layout params, since
        // attachToRoot is false, and passes the new view to BaseViewHolder. The cast needs
        // itemView to be a ViewGroup.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.personal_viewholder_manager, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(StoreBean data) {
        super.setData(data);

        mTvName.setText(data.getContactPerson());
        mTvTel.setText(data.getContactMobile());
        mTvLocation.setText(data.getAddress());
    }
}
