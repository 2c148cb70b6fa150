/*
 * Shows one category share as a colour swatch and a label such as "Food 25%", filled from a
 * PercentBean on each bind.
 */
package com.melnoro.baseapp.order.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.PercentBean;

public class PercentViewHolder extends BaseViewHolder<PercentBean> {
    @BindView(R.id.view_color)
    View mViewColor;
    @BindView(R.id.text_percent)
    TextView mTextPercent;

    public PercentViewHolder(View itemView) {
        // itemView must be a ViewGroup. It only supplies the context and layout params, because
        // the inflated row is not attached to it.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_viewholder_percent, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(PercentBean data) {
        super.setData(data);
        // Color.parseColor throws IllegalArgumentException if getColor returns text it cannot
        // parse.
        mViewColor.setBackgroundColor(Color.parseColor(data.getColor()));
        mTextPercent.setText(data.getCategory()+" "+data.getPercent()+"%");
    }
}
