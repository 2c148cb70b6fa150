/*
 * Shows one color-type row by inflating its own layout under the given parent and putting a
 * ProportionBean's two text values into two TextViews.
 */
package com.melnoro.baseapp.commodity.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.ProportionBean;

/**
 * 配色类型ViewHolder
 */
public class ColorTypeViewHolder extends BaseViewHolder<ProportionBean> {
    @BindView(R.id.tv_ct)
    TextView mTvCt;
    @BindView(R.id.tv_ce)
    TextView mTvCe;

    public ColorTypeViewHolder(View parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_viewholder_colortype, (ViewGroup) parent, false));
    }

    @Override
    public void setData(ProportionBean data) {
        super.setData(data);
        // getT1 goes to tv_ct and getT2 to tv_ce; a null data argument throws here.
        mTvCt.setText(data.getT1());
        mTvCe.setText(data.getT2());
    }
}
