/*
 * Holder for a row that only inflates personal_viewholder_timedate into the given parent without
 * attaching it; setData adds nothing to the base class binding.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;

public class TimeDateViewHolder extends BaseViewHolder{

    public TimeDateViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.personal_viewholder_timedate, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(Object data) {
        super.setData(data);

    }
}
