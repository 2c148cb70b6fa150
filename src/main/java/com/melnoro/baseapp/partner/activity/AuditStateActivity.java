/*
 * Shows the "application under review" screen for a partner applicant: onCreate reads a level
 * number from the launching Intent, maps it to a partner-tier label and builds one styled sentence
 * for the title TextView. The sentence is the head text, the tier label and the foot text joined
 * in that order. Its colour spans are computed from the lengths of those three parts, so only the
 * label shows in red.
 */
package com.melnoro.baseapp.partner.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.helper.IntentHelper;

/**
 * 申请合伙人成功
 */

public class AuditStateActivity extends BaseMCVActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * The head and foot strings bracket the tier label; their lengths set the span boundaries
     * below, so editing either text moves the red section with it.
     */
    private String mStrHead = "您申请的 ";
    private String mStrFoot = "正在审核中\n请耐心等待审核通过";
    private String mStrLevel;
    private int mLevel;


    @Override
    protected int getLayoutId() {
        return R.layout.partner_activity_tobe3;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("成为合伙人");
        Tuple tuple = IntentHelper.AuditStateActivityTuple(getIntent());
        mLevel = (int) tuple.getItem1();
        // Only levels 1 to 4 assign mStrLevel, which the span arithmetic below reads.
        switch (mLevel){
            case 1:
                mStrLevel = "站·略·合·伙·人";
                break;
            case 2:
                mStrLevel = "公·司·合·伙·人";
                break;
            case 3:
                mStrLevel = "城·市·合·伙·人";
                break;
            case 4:
                mStrLevel = "区·域·合·伙·人";
                break;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mStrHead + mStrLevel + mStrFoot);
        // Example for level 1: the head is 5 characters and the label 9, so black covers 0–5, red
        // 5–14 and black 14–29 (the foot is 15 characters). EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at a boundary out of either span.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, mStrHead.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF352E")), mStrHead.length(), (mStrHead.length() + mStrLevel.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), (mStrHead.length() + mStrLevel.length()), (mStrHead.length() + mStrLevel.length() + mStrFoot.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTitle.setText(spannableStringBuilder);
    }
}
