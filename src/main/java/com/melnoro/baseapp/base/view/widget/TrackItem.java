/*
 * Custom LinearLayout that shows one logistics tracking entry. Each constructor inflates a layout
 * into the view and caches a line, a status icon and two text views. setData then fills the
 * message text and a formatted time from a TrackBean.TrackData. OverLast restyles the entry with a
 * different icon, a hidden line and gray text.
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
import com.melnoro.baseapp.bean.TrackBean;
import com.melnoro.baseapp.util.DateUtils;

/**
 * 物流信息自定义View
 */

public class TrackItem extends LinearLayout {

    private View mLine;
    private ImageView mIvOver;
    private TextView mTvTip;
    private TextView mTvTime;


    public TrackItem(Context context) {
        super(context);
        init(context);
    }

    public TrackItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TrackItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so the four view references are set before setData or
     * OverLast can run. Passing this as the root attaches the inflated children straight into the
     * LinearLayout.
     */
    private void init(Context context) {
        View.inflate(context, R.layout.view_track, this);
        mLine = findViewById(R.id.view_track_line);
        mIvOver = (ImageView) findViewById(R.id.view_track_iv_over);
        mTvTip = (TextView) findViewById(R.id.view_track_tv_tip);
        mTvTime = (TextView) findViewById(R.id.view_track_tv_time);
    }

    public void OverLast() {
        mIvOver.setImageDrawable(getResources().getDrawable(R.drawable.check_nor));
        // INVISIBLE rather than GONE keeps the line's space, so the icon and text do not shift.
        mLine.setVisibility(View.INVISIBLE);
        mTvTip.setTextColor(getResources().getColor(R.color.tx_col_gray3));
        mTvTime.setTextColor(getResources().getColor(R.color.tx_col_gray3));
    }

    public void setData(TrackBean.TrackData track){
        mTvTip.setText(track.getMsg());
        // The time string goes through Long.valueOf before DateUtils formats it, so a null or
        // non-numeric time throws NumberFormatException.
        mTvTime.setText(DateUtils.time(Long.valueOf(track.getTime())));
    }
}
