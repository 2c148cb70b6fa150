/*
 * Adds tabs one at a time as TextViews that share the row width equally, recolors every tab
 * whenever the current index changes, and paints a short line under the current tab after the
 * children are drawn. The index is held in mCurrentTab and is read by both the tap handlers and
 * dispatchDraw.
 */
package com.melnoro.baseapp.commodity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.util.DensityUtil;

/**
 * A row of equal-width text tabs with a line under the current one. It has no pager: a tap
 * selects a tab and tells the listener; setCurrentTab only moves the mark.
 */
public class SlidingTabLayout extends LinearLayout {
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Clears the will-not-draw flag that a LinearLayout starts with, because this view paints
        // the indicator itself.
        setWillNotDraw(false);
        // Two dp converted to pixels, for example 4 px at a density of 2.
        mIndicatorHeight = DensityUtil.dpToPx(context, 2);
        mIndicatorPaint.setColor(getResources().getColor(R.color.tx_col_red));
    }

    public void addNewTab(String title) {
        // Taken before addView, so the first tab gets 0 and the second gets 1, and each click
        // handler keeps its own index.
        final int position = getChildCount();
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setTextSize(15);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the current tab only reports a reselect; the mark does not move.
                if (position == mCurrentTab) {
                    if (mListener != null) mListener.onTabReselect(position);
                    return;
                }
                setCurrentTab(position);
                if (mListener != null) mListener.onTabSelect(position);
            }
        });
        // A width of 0 with weight 1 splits the row equally; for example, three tabs in 900 px get
        // 300 px each.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Recolors the tabs so a new tab matches the current index; for example, after
        // setCurrentTab(2), the third tab turns red as soon as it is added.
        updateTabs();
    }

    /**
     * Marks the tab as current without telling the listener.
     */
    public void setCurrentTab(int position) {
        // Not checked against the tab count; an index past the last tab leaves every tab gray and
        // draws no line.
        mCurrentTab = position;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i == mCurrentTab ? R.color.tx_col_red : R.color.tx_col_gray2));
        }
        // Triggers a redraw so the line moves under the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Skips drawing while there are no tabs yet or while the index is past the last tab.
        if (mCurrentTab < getChildCount()) {
            View tab = getChildAt(mCurrentTab);
            // The line covers the middle half of the tab: for a 300 px tab, the inset is 75,
            // leaving 150 px from left+75 to right-75 across the bottom mIndicatorHeight pixels.
            int inset = tab.getWidth() / 4;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - mIndicatorHeight, tab.getRight() - inset, getHeight(), mIndicatorPaint);
        }
    }
}
