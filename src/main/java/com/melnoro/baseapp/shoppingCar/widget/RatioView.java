package com.melnoro.baseapp.shoppingCar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melnoro.baseapp.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring chart. Each added share becomes an arc, clockwise from the top, sized by its part of all
 * the shares added (callers pass percentages, and ConfirmCartActivity hand counts).
 */
public class RatioView extends View {
    private static final String[] COLORS = {"#F5A623", "#4A90E2", "#7ED321", "#E8384F", "#9B59B6", "#50E3C2", "#8B572A", "#999999"};

    private final List<Integer> mPercents = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mArcWidth;

    public RatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mArcWidth = DensityUtil.dpToPx(context, 12);
    }

    /**
     * Adds a share and returns the colour of its arc as "#RRGGBB", for the caller's legend. name
     * is shown only by that legend.
     */
    public String addRatioList(String name, int percent) {
        String color = COLORS[mPercents.size() % COLORS.length];
        mPercents.add(percent);
        return color;
    }

    public void reset() {
        mPercents.clear();
        invalidate();
    }

    /**
     * Ring thickness in pixels.
     */
    public void setArcWidth(int arcWidth) {
        mArcWidth = arcWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = 0;
        for (int percent : mPercents) {
            total += percent;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = (Math.min(w, h) - mArcWidth) / 2f;
        if (total <= 0 || radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setStrokeWidth(mArcWidth);
        float start = -90;
        for (int i = 0; i < mPercents.size(); i++) {
            float sweep = 360f * mPercents.get(i) / total;
            mPaint.setColor(Color.parseColor(COLORS[i % COLORS.length]));
            canvas.drawArc(mRect, start, sweep, false, mPaint);
            start += sweep;
        }
    }
}
