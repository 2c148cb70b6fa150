/*
 * Lets the user pick a payment voucher image and shows it as a preview. On submit it uploads the
 * image with UpyunUtil and sends the resulting URL to the server as the voucher for an
 * application. The level id and application id come from the launching intent and are kept for the
 * voucher request and the follow-up screen. ImagePicker works through activity results and
 * permission results, so both callbacks are forwarded to it. PartnerModel is started in onCreate
 * and stopped in onDestroy.
 */
package com.melnoro.baseapp.partner.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.util.LwUtil;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.LoadingDialog;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PartnerModel;
import com.melnoro.baseapp.model.impl.PartnerModelImpl;
import com.melnoro.baseapp.util.T;
import com.melnoro.baseapp.util.UpyunUtil;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.upyun.library.listener.UpCompleteListener;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传转账凭证Activity
 */
public class UploadPayBankActivity extends BaseMCVActivity {

    @BindView(R.id.fl_sel_img)
    FrameLayout mFlSelImg;
    @BindView(R.id.img_sel_img)
    ImageView mImgSelImg;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private ImagePicker mImagePicker;
    private PartnerModel mPartnerModel;
    private LoadingDialog mLoadingDialog;
    /**
     * The most recently picked image; it is null until a pick succeeds, and while it is null
     * submit shows a prompt instead of uploading.
     */
    private File mFile;
    /**
     * Passed on to the audit state screen after a successful submit.
     */
    private int mLevelId;
    /**
     * Identifies the application that uploadVoucher attaches the voucher to.
     */
    private String mApplyId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("上传凭证");

        // The tuple's first item must be an Integer level id and its second a String application
        // id, to match the casts below.
        Tuple tuple = IntentHelper.UploadPayBankActivityTuple(getIntent());
        mLevelId = (Integer) tuple.getItem1();
        mApplyId = (String) tuple.getItem2();

        mImagePicker = new ImagePicker();
        // Images are used as picked, with no crop step.
        mImagePicker.setCropImage(false);

        mPartnerModel = new PartnerModelImpl();
        // onStart here is paired with onDestroy below.
        mPartnerModel.onStart(this);

        // One dialog instance is reused for every submit; it is shown before the upload and
        // dismissed in each callback branch.
        mLoadingDialog = new LoadingDialog(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_activity_upload_pay_certificate;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @OnClick({R.id.img_sel_img, R.id.fl_sel_img})
    public void onClickSelImg() {
        // The callback fires only because onActivityResult and onRequestPermissionsResult forward
        // their results to the picker.
        mImagePicker.startChooser(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
                try {
                    // new File(URI) accepts only file-scheme URIs; other URIs are copied into the
                    // cache first. If the URI cannot be read, mFile keeps whatever image was
                    // picked before.
                    if ("file".equals(imageUri.getScheme())) {
                        mFile = new File(new URI(imageUri.toString()));
                    } else {
                        mFile = LwUtil.copyToCache(UploadPayBankActivity.this, imageUri, "pay_voucher_" + System.currentTimeMillis());
                    }
                    // Glide decodes the file as a bitmap into the preview, so a new pick replaces
                    // the earlier preview.
                    Glide.with(UploadPayBankActivity.this).load(mFile.getAbsolutePath()).asBitmap().into(mImgSelImg);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Full URL of the last uploaded voucher, kept as a field so the callback that builds it can
     * store it.
     */
    private String mPath;

    @OnClick(R.id.btn_submit)
    public void onclickSubmit() {
        if (mFile == null) {
            T.showShort(this, "请选择支付凭证");
        } else {
            mLoadingDialog.show();
            UpyunUtil.upLoadUpyun(mFile, new UpCompleteListener() {
                @Override
                public void onComplete(boolean b, String s) {
                    if (b) {
                        String sPath = "";
                        try {
                            // The upload response is JSON whose "url" entry holds the path of the
                            // stored file.
                            JSONObject dataObj = new JSONObject(s);
                            sPath = dataObj.getString("url");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The stored path is appended to Const.getUpyunPath(): with a prefix P and
                        // a url of /a.jpg, the server receives P/a.jpg.
                        mPath = Const.getUpyunPath() + sPath;
                        mPartnerModel.uploadVoucher(mApplyId, mPath, new BeanCallback<BaseJson>() {
                            @Override
                            public void response(boolean success, BaseJson response, int id) {
                                // A request counts as accepted only if it succeeds with code 1;
                                // any other code shows the server's message.
                                if (success && response.getCode() == 1) {
                                    T.showShort(UploadPayBankActivity.this, "申请成功，请耐心等待");
                                    IntentHelper.openAuditStateActivity(UploadPayBankActivity.this, mLevelId);
                                    // Finishing removes this screen, so back navigation from the
                                    // audit screen skips it.
                                    finish();
                                } else {
                                    T.showShort(UploadPayBankActivity.this, response.getMsg());
                                }
                                mLoadingDialog.dismiss();
                            }
                        });
                    } else {
                        // A failed upload only closes the dialog; no message is shown and mFile
                        // stays set, so the user can submit again.
                        mLoadingDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the picker deliver the chosen image to the callback in onClickSelImg.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPartnerModel.onDestroy();
    }
}
