/*
 * Collects a supplier's company name, contact name and phone number through input dialogs, plus
 * three photos and up to six sample images that are chosen with an image picker and previewed in
 * place. On submit it uploads the three photos strictly one after another, with each completion
 * starting the next. It then uploads every chosen sample and, once all sample callbacks have
 * succeeded, sends the text fields, the three photo URLs and a comma-joined sample URL string
 * through the supply model. Shared counters (mIndex1, mIndex2, mSampleNum) and the round number
 * mRound tie the asynchronous callbacks to the current submit. The activity finishes only when the
 * server answers with code 1.
 */
package com.melnoro.baseapp.supply.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.dialog.LoadingDialog;
import com.melnoro.baseapp.base.view.widget.RatioImageView;
import com.melnoro.baseapp.model.SupplyModel;
import com.melnoro.baseapp.model.impl.SupplyModelImpl;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.ScreenUtils;
import com.melnoro.baseapp.util.T;
import com.melnoro.baseapp.util.UpyunUtil;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.upyun.library.listener.UpCompleteListener;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstSupplyActivity extends BaseMCVActivity {

    @BindView(R.id.rl_company)
    RelativeLayout mRlCompany;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.rl_name)
    RelativeLayout mRlName;
    @BindView(R.id.rl_tel)
    RelativeLayout mRlTel;
    @BindView(R.id.rl_photo1)
    RelativeLayout mRlPhoto1;
    @BindView(R.id.rl_photo2)
    RelativeLayout mRlPhoto2;
    @BindView(R.id.rl_photo3)
    RelativeLayout mRlPhoto3;
    @BindView(R.id.rl_sample1)
    RelativeLayout mRlSample1;
    @BindView(R.id.rl_sample2)
    RelativeLayout mRlSample2;
    @BindView(R.id.rl_sample3)
    RelativeLayout mRlSample3;
    @BindView(R.id.rl_sample4)
    RelativeLayout mRlSample4;
    @BindView(R.id.rl_sample5)
    RelativeLayout mRlSample5;
    @BindView(R.id.rl_sample6)
    RelativeLayout mRlSample6;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.iv_photo1)
    RatioImageView mIvPhoto1;
    @BindView(R.id.iv_photo2)
    RatioImageView mIvPhoto2;
    @BindView(R.id.iv_photo3)
    RatioImageView mIvPhoto3;
    @BindView(R.id.iv_sample1)
    ImageView mIvSample1;
    @BindView(R.id.iv_sample2)
    ImageView mIvSample2;
    @BindView(R.id.iv_sample3)
    ImageView mIvSample3;
    @BindView(R.id.iv_sample4)
    ImageView mIvSample4;
    @BindView(R.id.iv_sample5)
    ImageView mIvSample5;
    @BindView(R.id.iv_sample6)
    ImageView mIvSample6;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private SupplyModel mSupplyModel;
    /**
     * Which text row opened the current input dialog: 1 is company, 2 is contact name and 3 is
     * phone, taken from the row's tag. It is read again when the dialog submits.
     */
    private int mEditIndex;
    private ImagePicker mImagePicker;
    /**
     * Slot 0 to 2 of the photo being picked; it is also zeroed when the sample uploads begin.
     */
    private int mPhotoIndex;
    /**
     * Slot 0 to 5 of the sample being picked, used both to choose the preview view and as the
     * index into mSampleList.
     */
    private int mSampleIndex;

    private File mPhotoFile1;
    private File mPhotoFile2;
    private File mPhotoFile3;

    /**
     * Set by the click handler just before the chooser opens, so the pick callback knows whether
     * the chosen image fills a photo slot or a sample slot.
     */
    private boolean isClickPhoto;

    private File mSampleFile1;
    private File mSampleFile2;
    private File mSampleFile3;
    private File mSampleFile4;
    private File mSampleFile5;
    private File mSampleFile6;

    private List<File> mPhotoList;
    /**
     * Holds six entries, one per sample slot, with null where no image was picked; the upload step
     * skips the nulls.
     */
    private List<File> mSampleList;
    private LoadingDialog mLoadingDialog;
    /**
     * Full URLs (upload path prefix plus the returned url) of the three uploaded photos, filled in
     * upload order.
     */
    private String mStrFile1;
    private String mStrFile2;
    private String mStrFile3;
    /**
     * Text confirmed in the input dialogs; each stays null until its row is edited.
     */
    private String mStrTel;
    private String mStrName;
    private String mStrCompany;


    @Override
    protected int getLayoutId() {
        return R.layout.supply_activity_first;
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

    private void init() {
        setTextTitle("供应商认证");
        // The model is started with this activity here and released in onDestroy.
        mSupplyModel = new SupplyModelImpl();
        mSupplyModel.onStart(this);
        mLoadingDialog = new LoadingDialog(this);
        mPhotoList = new ArrayList<>();
        mSampleList = new ArrayList<>();

        mImagePicker = new ImagePicker();
        mImagePicker.setCropImage(false);//设置是否裁剪图片
        // Tags are the switch keys used later: edit rows use 1 to 3, photo rows 0 to 2 and sample
        // rows 0 to 5, and the sample tags match positions in mSampleList.
        mRlCompany.setTag(1);
        mRlName.setTag(2);
        mRlTel.setTag(3);
        mRlPhoto1.setTag(0);
        mRlPhoto2.setTag(1);
        mRlPhoto3.setTag(2);
        mRlSample1.setTag(0);
        mRlSample2.setTag(1);
        mRlSample3.setTag(2);
        mRlSample4.setTag(3);
        mRlSample5.setTag(4);
        mRlSample6.setTag(5);

        mPhotoList.add(mPhotoFile1);
        mPhotoList.add(mPhotoFile2);
        mPhotoList.add(mPhotoFile3);

        // The sample fields are still null here, so this seeds six null placeholders; List.set in
        // the pick callback needs an existing position and would throw IndexOutOfBoundsException
        // without them.
        mSampleList.add(mSampleFile1);
        mSampleList.add(mSampleFile2);
        mSampleList.add(mSampleFile3);
        mSampleList.add(mSampleFile4);
        mSampleList.add(mSampleFile5);
        mSampleList.add(mSampleFile6);
    }

    private void initSetting() {
        int screentDp = DensityUtil.pxToDp(this, ScreenUtils.getScreenWidth(this));
        // Sample tiles are square, with a side of one third of the screen width in dp after
        // subtracting 158 dp; e.g. a 360 dp screen gives (360 - 158) / 3 = 67 dp, with integer
        // division dropping the remainder.
        int wh = (screentDp - 158) / 3;
        adjustSize(mRlSample1, wh);
        adjustSize(mRlSample2, wh);
        adjustSize(mRlSample3, wh);
        adjustSize(mRlSample4, wh);
        adjustSize(mRlSample5, wh);
        adjustSize(mRlSample6, wh);
    }

    private void adjustSize(RelativeLayout rl, int wh) {
        // Converts the dp side back to pixels and sets both layout dimensions; requestLayout makes
        // the new size take effect.
        int whPx = DensityUtil.dpToPx(this, wh);
        rl.getLayoutParams().height = whPx;
        rl.getLayoutParams().width = whPx;
        rl.requestLayout();
    }

    @OnClick({R.id.rl_photo1, R.id.rl_photo2, R.id.rl_photo3})
    public void onClickPhoto(View v) {
        isClickPhoto = true;
        // The tag was set in init, so the cast yields slot 0, 1 or 2.
        mPhotoIndex = (int) v.getTag();
        uploadPic();
    }

    @OnClick({R.id.rl_company, R.id.rl_name, R.id.rl_tel})
    public void onClickEditCompany(View v) {
        // The shared submit listener reads mEditIndex later, so it must be set before the dialog
        // is shown; the phone row also switches the dialog to numeric input.
        mEditIndex = (int) v.getTag();
        final IPhoneDialog dialog = new IPhoneDialog(this);
        switch (mEditIndex) {
            case 1:
                dialog.setTitle("公司名称");
                dialog.setHint("请输入公司名称");
                dialog.setInputTypeByNormal();
                break;
            case 2:
                dialog.setTitle("负责人");
                dialog.setHint("请输入负责人");
                dialog.setInputTypeByNormal();
                break;
            case 3:
                dialog.setTitle("手机号码");
                dialog.setHint("请输入手机号码");
                dialog.setInputTypeByNumber();
                break;
        }
        dialog.setOnClickSubmitListener(mInputClickListener);
        dialog.show();
    }

    @OnClick({R.id.rl_sample1, R.id.rl_sample2, R.id.rl_sample3, R.id.rl_sample4, R.id.rl_sample5, R.id.rl_sample6})
    public void onClickSample(View v) {
        isClickPhoto = false;
        mSampleIndex = (int) v.getTag();
        uploadPic();
    }

    private void uploadPic() {
        // The chooser result only arrives because onActivityResult and onRequestPermissionsResult
        // below forward to the picker.
        mImagePicker.startChooser(this, new ImagePicker.Callback() {
            //选择图片回调
            @Override
            public void onPickImage(Uri imageUri) {
                try {
                    if (isClickPhoto) {
                        switch (mPhotoIndex) {
                            case 0:
                                // new File(URI) accepts only an absolute file: URI and throws
                                // IllegalArgumentException otherwise, which leaves the slot's
                                // previous file and preview unchanged; that exception is caught
                                // below.
                                mPhotoFile1 = new File(new URI(imageUri.toString()));
                                Glide.with(FirstSupplyActivity.this)
                                        .load(mPhotoFile1.getAbsolutePath())
                                        .asBitmap()
                                        .into(mIvPhoto1);
                                break;
                            case 1:
                                mPhotoFile2 = new File(new URI(imageUri.toString()));
                                Glide.with(FirstSupplyActivity.this)
                                        .load(mPhotoFile2.getAbsolutePath())
                                        .asBitmap()
                                        .into(mIvPhoto2);
                                break;
                            case 2:
                                mPhotoFile3 = new File(new URI(imageUri.toString()));
                                Glide.with(FirstSupplyActivity.this)
                                        .load(mPhotoFile3.getAbsolutePath())
                                        .asBitmap()
                                        .into(mIvPhoto3);
                                break;
                        }
                    } else {
                        switch (mSampleIndex) {
                            case 0:
                                mSampleFile1 = new File(new URI(imageUri.toString()));
                                Glide.with(FirstSupplyActivity.this)
                                        .load(mSampleFile1.getAbsolutePath())
                                        .asBitmap()
                                        .into(mIvSample1);
                                // Samples are also written into mSampleList at their slot index,
                                // which is what the upload step reads; photos are read from their
                                // own fields instead.
                                mSampleList.set(mSampleIndex, mSampleFile1);
                                break;
                            case 1:
                                mSampleFile2 = new File(new URI(imageUri.toString()));
                                Glide.with(FirstSupplyActivity.this)
                                        .load(mSampleFile2.getAbsolutePath())
                                        .asBitmap()
                                        .into(mIvSample2);
                                mSampleList.set(mSampleIndex, mSampleFile2);
                                break;
                            case 2:
                                mSampleFile3 = new File(new URI(imageUri.toString()));
                                Glide.with(FirstSupplyActivity.this)
                                        .load(mSampleFile3.getAbsolutePath())
                                        .asBitmap()
                                        .into(mIvSample3);
                                mSampleList.set(mSampleIndex, mSampleFile3);
                                break;
                            case 3:
                                mSampleFile4 = new File(new URI(imageUri.toString()));
                                Glide.with(FirstSupplyActivity.this)
                                        .load(mSampleFile4.getAbsolutePath())
                                        .asBitmap()
                                        .into(mIvSample4);
                                mSampleList.set(mSampleIndex, mSampleFile4);
                                break;
                            case 4:
                                mSampleFile5 = new File(new URI(imageUri.toString()));
                                Glide.with(FirstSupplyActivity.this)
                                        .load(mSampleFile5.getAbsolutePath())
                                        .asBitmap()
                                        .into(mIvSample5);
                                mSampleList.set(mSampleIndex, mSampleFile5);
                                break;
                            case 5:
                                mSampleFile6 = new File(new URI(imageUri.toString()));
                                Glide.with(FirstSupplyActivity.this)
                                        .load(mSampleFile6.getAbsolutePath())
                                        .asBitmap()
                                        .into(mIvSample6);
                                mSampleList.set(mSampleIndex, mSampleFile6);
                                break;
                        }
                    }
                } catch (URISyntaxException e) {
                    // Either failure only logs the stack trace; the slot keeps whatever it held
                    // before.
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /******
     * 提交
     ******/
    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        // The loading dialog stays up across the whole upload chain. It is dismissed on any upload
        // failure, when there are no samples, or on the final server response.
        mLoadingDialog.show();
        // Incrementing the round makes any sample callbacks still pending from an earlier submit
        // be ignored.
        mRound++;
        mIndex1 = 0;
        // Only photo 1 is started here; its listener starts photo 2 and then photo 3, with mIndex1
        // telling which one just finished.
        UpyunUtil.upLoadUpyun(mPhotoFile1, completePhotoListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the picker deliver the chosen image to the onPickImage callback.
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
        // Pairs with the onStart call in init.
        mSupplyModel.onDestroy();
    }

    IPhoneDialog.OnClickSubmitListener mInputClickListener = new IPhoneDialog.OnClickSubmitListener() {
        @Override
        public void onClickSubmit(IPhoneDialog dialog, String input) {
            // Empty input shows a toast and returns without dismissing, so the dialog stays open
            // for another try.
            if (TextUtils.isEmpty(input)) {
                T.showShort(FirstSupplyActivity.this, "请输入修改的内容");
                return;
            }

            // mEditIndex still holds the tag of the row that opened this dialog; both the visible
            // label and the string sent on submit are updated.
            switch (mEditIndex) {
                case 1:
                    mTvCompany.setText(input);
                    mStrCompany = input;
                    break;
                case 2:
                    mTvName.setText(input);
                    mStrName = input;
                    break;
                case 3:
                    mTvTel.setText(input);
                    mStrTel = input;
                    break;
            }
            dialog.dismiss();
        }
    };

    /**
     * 上传照片的回调
     */
    UpCompleteListener completePhotoListener = new UpCompleteListener() {
        @Override
        public void onComplete(boolean isSuccess, String result) {
            Log.e("@#", isSuccess + ":" + result);
            // A failed photo upload ends the chain: mIndex1 is not advanced and nothing further is
            // uploaded until the user submits again.
            if (!isSuccess) {
                mLoadingDialog.dismiss();
                T.showShort(FirstSupplyActivity.this, "上传失败,请重新上传");
                return;
            }

            // If the result is not JSON or lacks "url", fileName stays empty and the stored value
            // is just the path prefix.
            String fileName = "";
            try {
                JSONObject object = new JSONObject(result);
                fileName = object.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // mIndex1 names the photo that just finished. At 0 it stores photo 1 and starts photo
            // 2, at 1 it stores photo 2 and starts photo 3, and at 2 it stores photo 3 and moves
            // on to the samples; it is advanced after the switch.
            switch (mIndex1) {
                case 0:
                    mStrFile1 = Const.getUpyunPath() + fileName;
                    UpyunUtil.upLoadUpyun(mPhotoFile2, completePhotoListener);
                    break;
                case 1:
                    mStrFile2 = Const.getUpyunPath() + fileName;
                    UpyunUtil.upLoadUpyun(mPhotoFile3, completePhotoListener);
                    break;
                case 2:
                    // The counters are reset so that a new submit starts counting samples from
                    // zero.
                    mPhotoIndex = mSampleNum = mIndex2 = 0;
                    mUploadList = new ArrayList<>();
                    mSampleBuilder = new StringBuilder();
                    // Only picked slots are uploaded; e.g. samples in slots 0 and 3 give
                    // mSampleNum 2 and an upload list of those two files in slot order.
                    for (File f : mSampleList) {
                        if (f != null) {
                            mSampleNum++;
                            mUploadList.add(f);
                        }
                    }
                    mStrFile3 = Const.getUpyunPath() + fileName;
                    // With no samples the dialog closes and the loop below runs zero times, so
                    // nothing is sent to the model.
                    if (mSampleNum == 0) {
                        mLoadingDialog.dismiss();
                        T.showShort(FirstSupplyActivity.this, "请至少上传一张样板图片");
                    }
                    // Each sample callback carries the round of the submit that started it and is
                    // forwarded only while that round is still current.
                    final int round = mRound;
                    for (int i = 0; i < mUploadList.size(); i++) {
                        UpyunUtil.upLoadUpyun(mUploadList.get(i), new UpCompleteListener() {
                            @Override
                            public void onComplete(boolean isSuccess, String result) {
                                if (round == mRound) {
                                    completeSampleListener.onComplete(isSuccess, result);
                                }
                            }
                        });
                    }
                    break;
            }
            mIndex1++;
        }
    };

    /**
     * Index of the photo whose upload callback comes next, 0 to 2; it is reset on each submit.
     */
    private int mIndex1;
    /**
     * Count of successful sample uploads in the current round, compared with mSampleNum to detect
     * the last one.
     */
    private int mIndex2;
    private List<File> mUploadList;
    /**
     * Collects the sample URLs, each followed by a comma.
     */
    private StringBuilder mSampleBuilder;
    private int mSampleNum;
    /**
     * Number of the current submit round. Sample callbacks from earlier rounds are ignored.
     */
    private int mRound;

    /**
     * 上传样例获取图片的回调
     */
    UpCompleteListener completeSampleListener = new UpCompleteListener() {
        @Override
        public void onComplete(boolean isSuccess, String result) {
            Log.e("@#", isSuccess + ":" + result);
            // A failed sample is not counted, so mIndex2 cannot reach mSampleNum in this round and
            // no data is submitted; later successes in the same round still append.
            if (!isSuccess) {
                mLoadingDialog.dismiss();
                T.showShort(FirstSupplyActivity.this, "上传失败，请重试");
                return;
            }
            String fileName = "";
            try {
                JSONObject object = new JSONObject(result);
                fileName = object.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // URLs are appended in the order the callbacks arrive.
            mSampleBuilder.append(Const.getUpyunPath() + fileName + ",");
            mIndex2++;
            if (mIndex2 == mSampleNum) {
                Log.e("@#", "完毕");
                // The last success triggers submission; e.g. two samples build "Pa,Pb," and the
                // substring drops the final comma to give "Pa,Pb".
                mSupplyModel.supplyData(mStrCompany, mStrName, mStrTel,
                        mStrFile1, mStrFile2, mStrFile3,
                        mSampleBuilder.substring(0, mSampleBuilder.length() - 1), new BeanCallback<BaseJson>() {
                            @Override
                            public void response(boolean success, BaseJson response, int id) {
                                mLoadingDialog.dismiss();
                                T.showShort(FirstSupplyActivity.this, response.getMsg());
                                // The server message is shown either way; the screen closes only
                                // when the call succeeded and the response code is 1.
                                if (success && response.getCode() == 1) {
                                    finish();
                                }
                            }
                        });
            }
        }
    };

}
