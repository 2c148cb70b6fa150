/*
 * Binds one delivery address row from a PlaceBean: contact name and phone on one line, the joined
 * address on another, and a delete view. Tapping delete reports the row's adapter position to the
 * listener set through setOnClickDeleteListener. Each bind hides the checkbox and shows the
 * location icon instead.
 */
package com.melnoro.baseapp.order.viewholder;

import android.text.TextUtils;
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

public class ReceiveDetailViewHolder extends BaseViewHolder<PlaceBean> {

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

	private OnClickDeleteListener listener;


	public ReceiveDetailViewHolder(View itemView) {
		super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_receiverdetail, (ViewGroup) itemView, false));


	}

	@Override
	public void setData(PlaceBean data) {
		super.setData(data);
		hideCb();
		// String concatenation turns a null person or mobile into the text "null".
		mTvUser.setText(data.getContactPerson() + " " + data.getContactMobile());
		// Address parts are appended with no separator, and empty or null parts are skipped. For
		// example, province A, an empty city, district C and address D give "ACD".
		StringBuilder builder = new StringBuilder();
		if(!TextUtils.isEmpty(data.getProvince())){
			builder.append(data.getProvince());
		}

		if(!TextUtils.isEmpty(data.getCity())){
			builder.append(data.getCity());
		}

		if(!TextUtils.isEmpty(data.getDistrict())){
			builder.append(data.getDistrict());
		}

		if(!TextUtils.isEmpty(data.getAddress())){
			builder.append(data.getAddress());
		}

		mTvLocation.setText(builder.toString());
		mTvDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener and the position are both read at click time. A listener set after
				// binding still fires, and the position follows later moves; it can be
				// RecyclerView.NO_POSITION once the row is being removed.
				if (listener != null) {
					listener.delete(getAdapterPosition());
				}
			}
		});
	}

	public void hideCb() {
		mCbLocation.setVisibility(View.GONE);
		mIvLocation.setVisibility(View.VISIBLE);
	}

	public void setOnClickDeleteListener(OnClickDeleteListener listener) {
		this.listener = listener;
	}

	public interface OnClickDeleteListener{
		public void delete(int position);
	}
}
