/*
 * Lets the user pick an image as a payment voucher for one order and submit it. onCreate must run
 * first: it reads the order number from the launching intent and builds the picker, model and
 * loading dialog that the click handlers use. Tapping the image or its frame opens the chooser and
 * keeps the picked file in mFile, shown as a preview. Submit uploads that file with UpyunUtil,
 * then sends the resulting path to payUpload. On success it posts a refresh-order event, closes
 * ChoosePayTypeActivity and finishes.
 */
package com.melnoro.baseapp.pay.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.LoadingDialog;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.util.FinishActivityManager;
import com.melnoro.baseapp.util.T;
import com.melnoro.baseapp.util.UpyunUtil;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.upyun.library.listener.UpCompleteListener;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadVouchersActivity extends BaseMCVActivity {
    @BindView(R.id.img_sel_img)
    ImageView mImgSelImg;
    @BindView(R.id.fl_sel_img)
    FrameLayout mFlSelImg;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private String orderNo;


    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_activity_upload_pay_certificate;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("上传凭证");
        // The first tuple item is cast to String and used as the order number sent with the
        // voucher.
        Tuple tuple = IntentHelper.UploadVouchersActivityTuple(getIntent());
        orderNo = (String) tuple.getItem1();
        mImagePicker = new ImagePicker();
        // Cropping is off, so the image is uploaded as picked.
        mImagePicker.setCropImage(false);
        mCommodityModel = new CommodityModelImpl();
        // The model is started here and stopped again in onDestroy.
        mCommodityModel.onStart(this);
        mLoadingDialog = new LoadingDialog(this);
        // The user can't dismiss the dialog, so it stays up until the upload or payUpload callback
        // dismisses it.
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setCanceledOnTouchOutside(false);
    }

    private ImagePicker mImagePicker;
    private CommodityModel mCommodityModel;

    @OnClick({R.id.img_sel_img, R.id.fl_sel_img})
    public void onClickSelImg() {
        mImagePicker.startChooser(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
                try {
                    // If the picked URI cannot be parsed or is not a file URI, mFile keeps its
                    // earlier value and the preview is not updated.
                    mFile = new File(new URI(imageUri.toString()));
                    Glide.with(UploadVouchersActivity.this).load(mFile.getAbsolutePath()).asBitmap().into(mImgSelImg);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private File mFile;
    private String mPath;
    private LoadingDialog mLoadingDialog;

    @OnClick(R.id.btn_submit)
    public void onclickSubmit() {
        // Nothing is uploaded until an image has been picked; mFile stays null until onPickImage
        // parses a file URI.
        if (mFile == null) {
            T.showShort(this, "请选择支付凭证");
            return;
        }
        mLoadingDialog.show();
        mLoadingDialog.setText("正在上传");
        UpyunUtil.upLoadUpyun(mFile, new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                if (isSuccess) {
                    // If the result isn't JSON or has no url key, url stays empty and mPath is
                    // only the base path.
                    String url = "";
                    try {
                        JSONObject object = new JSONObject(result);
                        url = object.getString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The stored path joins Const.getUpyunPath() with the url returned by the
                    // upload.
                    mPath = Const.getUpyunPath() + url;
                    Log.e("@#", mPath);
                    mCommodityModel.payUpload(orderNo, mPath, new BeanCallback<BaseJson>() {
                        @Override
                        public void response(boolean success, BaseJson response, int id) {
                            // Only code 1 counts as accepted; any other response shows its message
                            // and keeps this screen open for another try.
                            if (success && response.getCode() == 1) {
                                T.showShort(UploadVouchersActivity.this, "凭证上传成功");
                                EventBus.getDefault().post(new EventBean<>(EventCode.RefreshOrder));
                                // Also closes any open ChoosePayTypeActivity through
                                // FinishActivityManager, then this screen.
                                FinishActivityManager.getManager().finishActivity(ChoosePayTypeActivity.class);
                                finish();
                            } else {
                                T.showShort(UploadVouchersActivity.this, response.getMsg());
                            }
                            // Dismissed after either outcome, once the toast is shown.
                            mLoadingDialog.dismiss();
                        }
                    });
                } else {
                    T.showShort(UploadVouchersActivity.this, "凭证上传失败，请重试");
                    mLoadingDialog.dismiss();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reads the chooser's result from this forwarded call; onPickImage depends on
        // it.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picker can carry on once the user answers its permission request.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCommodityModel.onDestroy();
    }
}
