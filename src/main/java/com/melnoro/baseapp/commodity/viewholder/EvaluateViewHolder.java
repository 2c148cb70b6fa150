/*
 * Shows one review row: the reviewer's avatar in a circular image, the reviewer's nickname and the
 * review text, all read from an EvaluateBean and placed in a layout this holder inflates.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.base.view.widget.CircleImageView;
import com.melnoro.baseapp.bean.EvaluateBean;

public class EvaluateViewHolder extends BaseViewHolder<EvaluateBean> {
    @BindView(R.id.iv_hpic)
    CircleImageView mIvHpic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_evaluate)
    TextView mTvEvaluate;

    public EvaluateViewHolder(View parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_viewholder_evaluate, (ViewGroup) parent, false));
    }

    @Override
    public void setData(EvaluateBean data) {
        super.setData(data);
        // getUser() must not be null here; Glide loads the avatar as a bitmap asynchronously, so
        // it may appear after the text.
        Glide.with(getContext()).load(data.getUser().getUserImg()).asBitmap().into(mIvHpic);
        mTvName.setText(data.getUser().getNickname());
        mTvEvaluate.setText(data.getContent());
    }
}
