/*
 * A row that pairs a color swatch with a proportion text; setProportion picks one of three color
 * resources by index and sets the text.
 */
package com.melnoro.baseapp.base.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnoro.baseapp.R;

/**
 * 行业比例
 */
public class ProportionItem extends LinearLayout {

    private ImageView mIvColor;
    private TextView mTvProportion;
    /**
     * Valid indexes for setProportion are 0 to 2; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] mColorArray = {R.color.proportion1, R.color.proportion2, R.color.proportion3}; //颜色数组

    public ProportionItem(Context context) {
        super(context);
        init(context);
    }

    public ProportionItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProportionItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context,R.layout.view_proportion,this);
        mIvColor =  (ImageView)findViewById(R.id.view_proportion_iv);
        mTvProportion = (TextView)findViewById(R.id.view_proportion_tv);
    }

    /**
     * 设置view
     * @param index 颜色数组中的index
     * @param proportion 比例
     */
    public void setProportion(int index,String proportion){
        // getColor resolves the resource id to an ARGB value before it is used as the swatch
        // background.
        mIvColor.setBackgroundColor(getResources().getColor(mColorArray[index]));
        mTvProportion.setText(proportion);
    }
}
