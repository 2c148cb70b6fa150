/*
 * Square image view: the normal image measurement decides the width, and that width is then reused
 * as the height.
 */
package com.melnoro.baseapp.base.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView that is always as tall as it is wide.
 */
public class RatioImageView extends AppCompatImageView {

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super, so getMeasuredWidth holds the final width; a 200px-wide result gives
        // 200 by 200, whatever the height spec asked for.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
