/*
 * Fills one invited-user row. The avatar is loaded as a bitmap into a circular image, and the
 * nickname, level name and invite time are copied from the InviterBean.
 */
package com.melnoro.baseapp.partner.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.base.view.widget.CircleImageView;
import com.melnoro.baseapp.bean.InviterBean;

public class InviterViewHolder extends BaseViewHolder<InviterBean>{

    @BindView(R.id.iv_hpic)
    CircleImageView mIvHpic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_state)
    TextView mTvState;

    public InviterViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.partner_viewholder_inviter, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(InviterBean data) {
        super.setData(data);

        // When the avatar load fails, Glide shows the timg mipmap instead.
        Glide.with(getContext()).load(data.getAvatar()).asBitmap().error(R.mipmap.timg).into(mIvHpic);
        mTvName.setText(data.getNickname());
        // TextUtils.isEmpty is true for both null and an empty string, so a missing level name
        // shows the dash placeholder rather than a blank label.
        if(!TextUtils.isEmpty(data.getName())) {
            mTvLevel.setText(data.getName());
        }else {
            mTvLevel.setText("----");
        }
        mTvTime.setText(data.getInviteTime());
    }
}
