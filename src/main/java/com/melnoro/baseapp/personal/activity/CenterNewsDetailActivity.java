/*
 * Shows a return-approval notice whose text is joined from four fixed strings and coloured in
 * three runs with a SpannableStringBuilder before being set on mTvTitle.
 */
package com.melnoro.baseapp.personal.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;

public class CenterNewsDetailActivity extends BaseMCVActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_location)
    TextView mTvLocation;

    /**
     * Three characters long, which is why the first colour span ends at index 3.
     */
    String mOrderTitle = "订单号";
    String mOrderNo = "1111";                  //订单号
    String mOrderResult1 = "的退货申请已通过，\n";     //审核结果
    String mOrderResult2 = "请将退货申请单登记的货物寄往以下地址：";

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_news_detail;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpannableStringBuilder s = new SpannableStringBuilder(mOrderTitle + mOrderNo + mOrderResult1 + mOrderResult2);
        // With mOrderNo "1111" the spans cover 0–3 for the label, 3–7 for the number and 7–36 for
        // the two result strings (10 and 19 characters); every offset assumes mOrderTitle stays
        // exactly three characters.
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Exclusive-exclusive spans do not grow when text is inserted at their edges.
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF352E")), 3, mOrderNo.length()+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), mOrderNo.length()+3, mOrderNo.length()+3+mOrderResult1.length()+mOrderResult2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTitle.setText(s);
    }
}
