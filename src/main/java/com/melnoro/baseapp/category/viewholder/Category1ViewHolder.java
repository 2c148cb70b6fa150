/*
 * Binds a Category to one text row inflated from main_viewholder_category1, showing its name and
 * switching the text and background colors on whether the category is selected.
 */
package com.melnoro.baseapp.category.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.category.model.Category;

public class Category1ViewHolder extends BaseViewHolder<Category> {

    @BindView(R.id.text_category1_name)
    TextView textCategory1Name;


    public Category1ViewHolder(View view) {
        super(LayoutInflater.from(view.getContext()).inflate(R.layout.main_viewholder_category1, (ViewGroup) view, false));
    }

    @Override
    public void setData(Category data) {
        super.setData(data);

        textCategory1Name.setText(data.getName());

        // Both branches set the text and background color, so a recycled holder never keeps the
        // selected colors of an earlier item.
        if(data.isSel()){
            textCategory1Name.setTextColor(Color.WHITE);
            textCategory1Name.setBackgroundColor(Color.parseColor("#FFFF6862"));
        }else{
            textCategory1Name.setTextColor(Color.parseColor("#FF585858"));
            textCategory1Name.setBackgroundColor(Color.parseColor("#FFF3F3F3"));
        }
    }
}
