package com.melnoro.baseapp.order.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;

/**
 * Lets the user pick a picture of the payment from the gallery and shows it.
 */
public class UploadPayActivity extends BaseMCVActivity {
    @BindView(R.id.order_activity_uploadpay_iv)
    ImageView mIv;
    @BindView(R.id.order_activity_uploadpay_rl)
    RelativeLayout mRl;
    @BindView(R.id.order_activity_uploadpay_btn_submit)
    Button mBtnSubmit;

    private ImagePicker mImagePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_uploadpay;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("上传付款凭证");
        mImagePicker = new ImagePicker();
        mImagePicker.setCropImage(false);
    }

    @OnClick(R.id.order_activity_uploadpay_rl)
    void OnUploadPic() {
        mImagePicker.startGallery(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
                Glide.with(UploadPayActivity.this).load(imageUri).into(mIv);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
