/*
 * Shows one notice in detail. init reads the notice id and type from the launching intent and sets
 * the field labels for types "3" and "4". initSetting then fetches the detail and fills the
 * fields, a coloured header line and an HTML body. init must run first because the request and its
 * callback read mId and mType. Types other than "3" and "4" get no labels or header, only the HTML
 * body.
 */
package com.melnoro.baseapp.notice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.NoticeDetailBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.NoticeModel;
import com.melnoro.baseapp.model.impl.NoticeModelImpl;

public class NoticeDetailActivity extends BaseMCVActivity {
    @BindView(R.id.ll_type3)
    LinearLayout mLlType3;
    @BindView(R.id.wv_tip)
    WebView wvTip;
    @BindView(R.id.tv_type1)
    TextView mTvType1;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_type2)
    TextView mTvType2;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_type3)
    TextView mTvType3;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;

    /**
     * mCode holds the order number from a type "3" response and sizes that header's coloured
     * spans.
     */
    private String mId, mType, mCode;
    private NoticeModel mNoticeModel;

    /**
     * Text placed before and after the order number in the type "3" header; the span offsets are
     * computed from these lengths.
     */
    private String mStrHead1 = "订单号";
    private String mStrFoot1 = "的退货申请已通过，\n请将退货申请单登记的货物寄往以下地址：";
    /**
     * Header parts for type "4"; mStrFoot2 is overwritten when the application was not approved.
     */
    private String mStrHead2 = "零库存供应商";
    private String mStrFoot2 = "申请已通过，\n请将联系以下负责人进行认证操作：";

    @Override
    protected int getLayoutId() {
        return R.layout.notice_activity_detail;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initSetting();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mNoticeModel.onDestroy();
    }

    private void init() {
        setTextTitle("消息中心");
        Tuple tuple = IntentHelper.NoticeDetailActivityTuple(getIntent());
        mId = (String) tuple.getItem1();
        mType = (String) tuple.getItem2();
        mNoticeModel = new NoticeModelImpl();
        mNoticeModel.onStart(this);
        // Only type "3" makes the extra row layout visible and labels three fields; type "4"
        // labels two.
        if (mType.equals("3")) {
            mLlType3.setVisibility(View.VISIBLE);
            mTvType1.setText("联系人:");
            mTvType2.setText("收货地址:");
            mTvType3.setText("联系方式:");
        } else if (mType.equals("4")) {
            mTvType1.setText("负责人");
            mTvType2.setText("联系方式:");
        }
    }

    private void initSetting() {
        mNoticeModel.getDetail(mId, mType, new BeanCallback<BaseJson<NoticeDetailBean>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<NoticeDetailBean> response, int id) {
                if (isSuccess && response.getCode() == 1) {
                    NoticeDetailBean bean = response.getData();
                    SpannableStringBuilder style;
                    if (mType.equals("3")) {
                        mTvReceiver.setText(bean.getPerson());
                        mTvLocation.setText(bean.getAddress());
                        mTvMobile.setText(bean.getMobile());

                        mCode = bean.getOrderNo();

                        // Three spans cover head, code and foot: black, highlight, black. With a
                        // 3-character head and order number "A123", they cover 0–3, 3–7, and 7 to
                        // 7 plus the foot length.
                        style = new SpannableStringBuilder(mStrHead1 + mCode + mStrFoot1);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, mStrHead1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF352E")), mStrHead1.length(), mStrHead1.length() + mCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), mStrHead1.length() + mCode.length(), mStrHead1.length() + mCode.length() + mStrFoot1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TextView) findViewById(R.id.tv_head)).setText(style);
                    } else if (mType.equals("4")) {
                        // For type "4", the receiver and location views show the applicant's name
                        // and mobile, matching the labels set in init.
                        mTvReceiver.setText(bean.getApplyName());
                        mTvLocation.setText(bean.getApplyMobile());
                        // Any audit value other than "1" switches the footer text before the
                        // header is built.
                        if (!bean.getAudit().equals("1")) {
                            mStrFoot2 = "申请未通过，\n请将联系以下负责人进行认证操作：";
                        }
                        // Two spans: the head in the highlight colour from 0 to its length, then
                        // the footer in black after it.
                        style = new SpannableStringBuilder(mStrHead2 + mStrFoot2);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF352E")), 0, mStrHead2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), mStrHead2.length(), mStrHead2.length() + mStrFoot2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TextView) findViewById(R.id.tv_head)).setText(style);
                    }
                    // The HTML body is loaded with a null base URL and declared as UTF-8
                    // text/html. The settings below turn off caching and zoom and set a default
                    // font size of 13.
                    wvTip.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
                    wvTip.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    wvTip.getSettings().setDefaultFontSize(13);
                    wvTip.getSettings().setBuiltInZoomControls(false);
                    wvTip.getSettings().setSupportZoom(false);
                }
            }
        });
    }
}
