/*
 * Shows a Category's name in a TextView inflated from main_viewholder_category2, with no selection
 * styling.
 */
package com.melnoro.baseapp.category.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.category.model.Category;

public class Category2ViewHolder extends BaseViewHolder<Category> {

    @BindView(R.id.text_category2_name)
    TextView textCategory2Name;


    public Category2ViewHolder(View view) {
        // The cast requires view to be a ViewGroup; with attachToRoot false it only supplies
        // layout params and the row is not added to it here.
        super(LayoutInflater.from(view.getContext()).inflate(R.layout.main_viewholder_category2, (ViewGroup) view, false));
    }

    @Override
    public void setData(Category data) {
        super.setData(data);
        textCategory2Name.setText(data.getName());
    }
}
