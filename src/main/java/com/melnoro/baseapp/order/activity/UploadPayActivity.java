/*
 * Fields are assigned from their @BindView ids and stay null until binding runs. The layout that
 * getLayoutId returns must contain all three ids, and @OnClick routes taps on the relative layout
 * to OnUploadPic.
 */
package com.melnoro.baseapp.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;

/**
 * The payment-picture upload screen that UploadPayActivity_ViewBinding binds: its picture, the area
 * that picks it and the submit button.
 */
public class UploadPayActivity extends BaseMCVActivity {
    /**
     * Package-private, not private, because the binding class assigns these fields directly.
     */
    @BindView(R.id.order_activity_uploadpay_iv)
    ImageView mIv;
    @BindView(R.id.order_activity_uploadpay_rl)
    RelativeLayout mRl;
    @BindView(R.id.order_activity_uploadpay_btn_submit)
    Button mBtnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_uploadpay;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @OnClick(R.id.order_activity_uploadpay_rl)
    void OnUploadPic() {
    }
}
