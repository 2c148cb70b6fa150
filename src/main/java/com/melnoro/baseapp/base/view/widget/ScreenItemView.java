/*
 * Renders one filter option as a padded text chip that toggles between grey and red and mirrors
 * the choice in its ItemData's check flag.
 */
package com.melnoro.baseapp.base.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.bean.ScreenBean;
import com.melnoro.baseapp.util.DensityUtil;

/**
 * 筛选项目组件
 */
public class ScreenItemView extends AppCompatTextView {
    private ScreenBean.ItemData mItemData;
    private int paddinglr;
    private int paddingtb;

    /**
     * Only this constructor stores the item and runs init; the attribute-based constructors give a
     * plain text view with no data, padding or click toggle.
     */
    public ScreenItemView(Context context, ScreenBean.ItemData itemData) {
        super(context);
        mItemData = itemData;
        init(context);
    }

    public ScreenItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        // 8dp horizontal and 4dp vertical padding, converted to pixels for the current screen
        // density.
        paddinglr = DensityUtil.dpToPx(context, 8);
        paddingtb = DensityUtil.dpToPx(context, 4);

        setPadding(paddinglr, paddingtb, paddinglr, paddingtb);
        setText(mItemData.getItemName());
        setTextSize(13);
        setTextColor(getResources().getColor(R.color.tx_col_gray2));
        setBackground(getResources().getDrawable(R.drawable.corner_gray4));

        // Each tap reads the item's current flag, switches to the opposite style and stores the
        // opposite flag.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemData.ischeck()) {
                    setTextColor(getResources().getColor(R.color.tx_col_gray2));
                    setBackground(getResources().getDrawable(R.drawable.corner_gray4));
                    mItemData.setIscheck(false);
                } else {
                    setTextColor(getResources().getColor(R.color.tx_col_red2));
                    setBackground(getResources().getDrawable(R.drawable.corner_red4));
                    mItemData.setIscheck(true);
                }
            }
        });
    }

    /**
     * Changes only the look and leaves mItemData's check flag as is. A caller that resets or
     * restores chips must set the flag itself if the next tap is to toggle from the new state.
     */
    public void setState(boolean isSelect) {
        if (isSelect) {
            setTextColor(getResources().getColor(R.color.tx_col_red2));
            setBackground(getResources().getDrawable(R.drawable.corner_red4));
        } else {
            setTextColor(getResources().getColor(R.color.tx_col_gray2));
            setBackground(getResources().getDrawable(R.drawable.corner_gray4));

        }
    }

}
