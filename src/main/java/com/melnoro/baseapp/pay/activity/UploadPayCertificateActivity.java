/*
 * Gives the base activity the certificate-upload layout and a null content view, binds an image
 * and its container frame through ButterKnife annotations, and sets the screen title once the base
 * onCreate has returned. No click handling or upload logic is wired up here.
 */
package com.melnoro.baseapp.pay.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;

/**
 * The payment-certificate screen, on the same layout as UploadVouchersActivity.
 */
public class UploadPayCertificateActivity extends BaseMCVActivity {
    @BindView(R.id.img_sel_img)
    ImageView mImgSelImg;
    @BindView(R.id.fl_sel_img)
    FrameLayout mFlSelImg;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_activity_upload_pay_certificate;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("上传凭证");
    }
}
