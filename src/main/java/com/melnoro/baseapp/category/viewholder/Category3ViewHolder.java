/*
 * Shows a category as a card with a cover image and a name, sized from the screen width. The
 * constructor fixes the card size and both left margins once; setData only picks one margin by
 * index parity, sets the name and loads the image with Glide.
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

public class Category3ViewHolder extends BaseViewHolder<Category>

{

        @BindView(R.id.img_category3_cover)
        ImageView imgCategory3Cover;
        @BindView(R.id.text_category3_name)
        TextView textCategory3Name;
        @BindView(R.id.cv_main_content)
        CardView cvMainContent;

        int leftItemMargin;
        int rightItemMargin;

public Category3ViewHolder(View view){
        super(LayoutInflater.from(view.getContext()).inflate(R.layout.main_viewholder_category3,(ViewGroup)view,false));

        int windowWidth= ScreenUtils.getScreenWidth(getContext());
        int itemWidth = (int)(windowWidth*0.3);

        // The card is 30% of the screen wide, with height scaled by 129/115; on a 1080-pixel
        // screen itemWidth is 324 and the height 324*129/115 = 363 after integer division. The
        // card's parent must be a LinearLayout, since setData casts these params back.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(itemWidth,itemWidth*129/115);
        cvMainContent.setLayoutParams(contentParams);

        leftItemMargin = (int)(windowWidth*0.032);
        // On a 1080-pixel screen the two margins truncate to 34 and 22 pixels.
        rightItemMargin = (int)(windowWidth*0.021);
        }

@Override
public void setData(Category data){
        super.setData(data);

        // Index 0 and other even indices take leftItemMargin, odd ones rightItemMargin; the value
        // is written into the params object set in the constructor.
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
