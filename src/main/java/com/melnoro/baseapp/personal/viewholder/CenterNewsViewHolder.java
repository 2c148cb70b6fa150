/*
 * Inflates the center-news row layout, using the passed view cast to ViewGroup as parent without
 * attaching to it, and adds no fields or binding logic.
 */
package com.melnoro.baseapp.personal.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;

public class CenterNewsViewHolder extends BaseViewHolder{



    public CenterNewsViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.personal_viewholder_center_news, ((ViewGroup) itemView), false));
    }

}
