/*
 * Inflates a row holding one TextView and writes a countdown label into it; setCountdown picks a
 * prefix from the signs of the two given times and appends the text DateUtils.DayMinuteSecond
 * builds from the chosen time.
 */
package com.melnoro.baseapp.main.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.util.DateUtils;

public class HomeRushTimeViewHolder extends BaseViewHolder {

    @BindView(R.id.text_time)
    TextView mTextTime;

    public HomeRushTimeViewHolder(View itemView) {
        // The passed view only supplies the parent for layout parameters and must be a ViewGroup;
        // attachToRoot is false, so the row is not added to it here.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_viewholder_home_time, (ViewGroup) itemView, false));
    }

    @Override
    public void setData(Object datas) {
        if (getData() != null
                && getData().hashCode() == datas.hashCode()
                && getData().equals(datas)) {
            return;
        }
    }

    public void setCountdown(long beginTime, long endTime) {
        String start = "";
        String time = "";
        // Branches are tried in order: beginTime 5000 uses the first prefix with beginTime's text;
        // beginTime 0 with endTime 5000 uses endTime's text; endTime -1 shows the third prefix
        // alone; beginTime 0 with endTime 0 matches none and sets empty text.
        if (beginTime > 0) {
            start = "距离开抢:";
            time = DateUtils.DayMinuteSecond(beginTime);
        } else if (beginTime <= 0 && endTime > 0) {
            start = "距离结束:";
            time = DateUtils.DayMinuteSecond(endTime);
        } else if (endTime < 0) {
            start = "抢购结束:";
            time = "";
        }
        mTextTime.setText(start+time);
    }
}
