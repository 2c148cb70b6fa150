/*
 * Shows one PlaceBean as a read-only address row: the contact person and mobile are joined by a
 * space on one line and the address is on another. The checkbox is swapped for the location icon
 * and the delete control is hidden. setOnClickDeleteListener stores a callback that takes a place
 * index.
 */
package com.melnoro.baseapp.order.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.PlaceBean;

public class LocationDetailViewHolder extends BaseViewHolder<PlaceBean>{


    @BindView(R.id.order_holder_cb_location)
    CheckBox mCbLocation;

    @BindView(R.id.order_holder_iv_location)
    ImageView mIvLocation;

    @BindView(R.id.order_holder_tv_user)
    TextView mTvUser;

    @BindView(R.id.order_holder_tv_location)
    TextView mTvLocation;

    @BindView(R.id.order_holder_tv_delete)
    TextView mTvDelete;

    public LocationDetailViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_receiverdetail,(ViewGroup)itemView,false));

    }

    @Override
    public void setData(final PlaceBean data) {
        super.setData(data);

        // Runs on every bind so a recycled row never shows the checkbox.
        hideCb();

        // String concatenation prints "null" for a missing name or mobile rather than throwing.
        mTvUser.setText(data.getContactPerson()+" "+data.getContactMobile());
        mTvLocation.setText(data.getAddress());

        mTvDelete.setVisibility(View.GONE);


    }

    /**
     * Both visibilities are set together, so after this call the icon shows and the checkbox does
     * not, whatever state the row was in before.
     */
    public void hideCb() {
        mCbLocation.setVisibility(View.GONE);
        mIvLocation.setVisibility(View.VISIBLE);
    }


    private OnClickDeleteListener listener;

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnClickDeleteListener {
        void delete(int placeIndex);
    }
}
