/*
 * Shows a category as a card with a cover image and a name, reusing the main_viewholder_category3
 * layout and its ids. The constructor makes the card as wide as its parent and 30% of the screen
 * width tall; setData picks a left margin by index parity, sets the name and loads the image with
 * Glide.
 */
package com.melnoro.baseapp.category.viewholder;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.category.model.Category;
import com.melnoro.baseapp.util.ScreenUtils;

public class Category4ViewHolder extends BaseViewHolder<Category>

{

        /**
         * Bound to the category3 ids because this holder inflates the same layout as
         * Category3ViewHolder.
         */
        @BindView(R.id.img_category3_cover)
        ImageView imgCategory3Cover;
    @BindView(R.id.text_category3_name)
    TextView textCategory3Name;
    @BindView(R.id.cv_main_content)
    CardView cvMainContent;

    int leftItemMargin;
    int rightItemMargin;

    public Category4ViewHolder(View view){
        super(LayoutInflater.from(view.getContext()).inflate(R.layout.main_viewholder_category3,(ViewGroup)view,false));

        int windowWidth= ScreenUtils.getScreenWidth(getContext());
        int itemWidth = (int)(windowWidth*0.3);

        // On a 1080-pixel screen the card height is (int)(1080*0.3) = 324 pixels; these params
        // must stay LinearLayout.LayoutParams for the casts in setData.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,itemWidth);
        cvMainContent.setLayoutParams(contentParams);
    }

    @Override
    public void setData(Category data){
        super.setData(data);

        // Index 0 and other even indices take leftItemMargin, odd ones rightItemMargin, written
        // into the existing params object.
        if(data.getIndex()==0||data.getIndex()%2==0){
            ((LinearLayout.LayoutParams) cvMainContent.getLayoutParams()).leftMargin = leftItemMargin;
        }else{
            ((LinearLayout.LayoutParams) cvMainContent.getLayoutParams()).leftMargin = rightItemMargin;
        }

        textCategory3Name.setText(data.getName());
        Glide.with(getContext())
                .load(data.getImage())
                .asBitmap()
                .into(imgCategory3Cover);
    }
}
