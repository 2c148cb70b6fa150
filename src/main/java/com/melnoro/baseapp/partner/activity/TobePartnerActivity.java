/*
 * Collects an application to become a partner at a chosen level. The level id and invite id come
 * from the intent. The user picks province, city and area in one linked picker, types a detail
 * address, and may attach up to three photos. mFileIndex tells the shared picker callback which
 * slot to fill. On submit, each chosen photo is uploaded to Upyun, and mPhotoIndex counts
 * completions against mMaxSize, so upLevel runs once all uploads are done. A successful
 * application opens the audit-state screen, then closes the level list and this screen.
 */
package com.melnoro.baseapp.partner.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.LoadingDialog;
import com.melnoro.baseapp.base.view.widget.CityPickerView;
import com.melnoro.baseapp.base.view.widget.RatioImageView;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PartnerModel;
import com.melnoro.baseapp.model.impl.PartnerModelImpl;
import com.melnoro.baseapp.util.FinishActivityManager;
import com.melnoro.baseapp.util.T;
import com.melnoro.baseapp.util.UpyunUtil;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.upyun.library.listener.UpCompleteListener;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TobePartnerActivity extends BaseMCVActivity {
    @BindView(R.id.tv_level)
    TextView mTvLevel;

    @BindView(R.id.rl_photo1)
    RelativeLayout mRlPhoto1;
    @BindView(R.id.rl_photo2)
    RelativeLayout mRlPhoto2;
    @BindView(R.id.rl_photo3)
    RelativeLayout mRlPhoto3;
    @BindView(R.id.iv_photo1)
    RatioImageView mIvPhoto1;
    @BindView(R.id.iv_photo2)
    RatioImageView mIvPhoto2;
    @BindView(R.id.iv_photo3)
    RatioImageView mIvPhoto3;

    @BindView(R.id.rl_province)
    RelativeLayout mRlProvince;
    @BindView(R.id.rl_city)
    RelativeLayout mRlCity;
    @BindView(R.id.rl_area)
    RelativeLayout mRlArea;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.et_locationDetail)
    EditText mEtLocationDetail;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.partner_activity_tobe2;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    /**
     * Comes from the first intent tuple item; 1 to 4 pick a title, and any other value leaves the
     * layout's text. It is also sent to upLevel and to the audit screen.
     */
    private int mLevelId;
    private String mInviteUserId;
    private PartnerModel mPartnerModel;
    private ImagePicker mImagePicker;
    /**
     * Photo slot (1 to 3) set by the tapped row just before the chooser opens. The picker callback
     * reads it, so the most recent tap decides which slot is filled.
     */
    private int mFileIndex;
    /**
     * Each slot file stays null until a photo is picked, and null slots are skipped at upload.
     */
    private File mFile1;
    private File mFile2;
    private File mFile3;
    /**
     * Full URL of an uploaded photo: the Upyun path plus the response's "url" field. It stays null
     * for slots that were never uploaded and is passed to upLevel as is.
     */
    private String mStrFile1;
    private String mStrFile2;
    private String mStrFile3;
    private LoadingDialog mLoadingDialog;
    /**
     * Number of non-null photo slots at submit time, which is the number of uploads upLevel waits
     * for.
     */
    private int mMaxSize;
    /**
     * Successful uploads so far in this submit. For example, with slots 1 and 3 chosen, mMaxSize
     * is 2. mPhotoIndex goes 1 then 2, and the second completion calls upLevel.
     */
    private int mPhotoIndex;
    /**
     * Province, city and area are set together, only by the picker's selection callback.
     */
    private String mProvince;
    private String mCity;
    private String mArea;
    private String mLocationDetail;
    private List<File> mUpList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTextTitle("成为合伙人");

        Tuple tuple = IntentHelper.TobePartnerActivityTuple(getIntent());
        mLevelId = (Integer) tuple.getItem1();
        // No default branch, so an unlisted level id keeps the layout's original label.
        switch (mLevelId) {
            case 1:
                mTvLevel.setText("站·略·合·伙·人");
                break;
            case 2:
                mTvLevel.setText("公·司·合·伙·人");
                break;
            case 3:
                mTvLevel.setText("城·市·合·伙·人");
                break;
            case 4:
                mTvLevel.setText("区·域·合·伙·人");
                break;
        }
        mInviteUserId = (String) tuple.getItem2();


        mPartnerModel = new PartnerModelImpl();
        mPartnerModel.onStart(this);
        // Cropping is off, so the chosen image file is used directly.
        mImagePicker = new ImagePicker();
        mImagePicker.setCropImage(false);

        // Shown for the whole submit. It is dismissed on an upload failure or after the upLevel
        // response.
        mLoadingDialog = new LoadingDialog(this);

        mUpList = new ArrayList<>();
        mUpList.add(mFile1);
        mUpList.add(mFile2);
        mUpList.add(mFile3);

        initSetting();
    }

    private void initSetting() {
        // The selection callback turns the three option indexes into names through
        // mCityPickerView. It runs only after show, when the field is already assigned. Linkage
        // makes the city and area lists follow the selected province and city.
        mCityPickerView = new CityPickerView(this,new OptionsPickerView.Builder(TobePartnerActivity.this,new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                mProvince = mCityPickerView.getProvince(options1);
                mCity = mCityPickerView.getCity(options1,options2);
                mArea = mCityPickerView.getArea(options1,options2,options3);

                mTvProvince.setText(mProvince);
                mTvCity.setText(mCity);
                mTvArea.setText(mArea);
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("城市")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLinkage(true)
                .setOutSideCancelable(true)
        );
    }

    @OnClick(R.id.rl_photo1)
    public void onClickRl1() {
        mFileIndex = 1;
        choicePhoto();
    }

    @OnClick(R.id.rl_photo2)
    public void onClickRl2() {
        mFileIndex = 2;
        choicePhoto();
    }

    @OnClick(R.id.rl_photo3)
    public void onClickRl3() {
        mFileIndex = 3;
        choicePhoto();
    }

    private void choicePhoto() {
        mImagePicker.startChooser(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {

                try {
                    switch (mFileIndex) {
                        case 1:
                            // The picker's Uri is expected to be a file: URI; a malformed or
                            // non-file one is only logged and leaves the slot's previous file.
                            mFile1 = new File(new URI(imageUri.toString()));
                            // Glide loads the picked file's path as a bitmap into that slot's
                            // preview.
                            Glide.with(TobePartnerActivity.this).load(mFile1.getAbsolutePath()).asBitmap().into(mIvPhoto1);
                            break;
                        case 2:
                            mFile2 = new File(new URI(imageUri.toString()));
                            Glide.with(TobePartnerActivity.this).load(mFile2.getAbsolutePath()).asBitmap().into(mIvPhoto2);
                            break;
                        case 3:
                            mFile3 = new File(new URI(imageUri.toString()));
                            Glide.with(TobePartnerActivity.this).load(mFile3.getAbsolutePath()).asBitmap().into(mIvPhoto3);
                            break;
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    // 获取地址的pickerview
    private CityPickerView mCityPickerView;

    /**
     * All three address rows open the same picker, which fills all three values at once.
     */
    @OnClick({R.id.rl_province, R.id.rl_city, R.id.rl_area})
    public void onClickLocation() {
        mCityPickerView.show();
    }

    @OnClick(R.id.btn_submit)
    public void onclickSubmit() {
        // Only the province is checked, since a selection always sets province, city and area
        // together.
        if (TextUtils.isEmpty(mProvince)) {
            T.showShort(TobePartnerActivity.this, "请选择省市区地址");
            return;
        }
        // The detail address is trimmed, so whitespace-only input counts as empty.
        mLocationDetail = mEtLocationDetail.getText().toString().trim();
        if(TextUtils.isEmpty(mLocationDetail)){
            T.showShort(TobePartnerActivity.this, "请选输入详细地址");
            return;
        }

        // Both counters reset on every submit, so a retry after a failed upload starts from zero.
        mPhotoIndex = 0;
        mMaxSize = 0;
        mLoadingDialog.show();

        // All chosen photos are counted before any upload starts, so the target is fixed before
        // any completion compares against it.
        if (mFile1 != null) {
            mMaxSize++;
        }
        if (mFile2 != null) {
            mMaxSize++;
        }
        if (mFile3 != null) {
            mMaxSize++;
        }
        // With no photos, the application is sent at once, and none of the upload branches below
        // run.
        if (mMaxSize == 0) {
            upLevel();
        }

        if (mFile1 != null) {
            UpyunUtil.upLoadUpyun(mFile1, new UpCompleteListener() {

                @Override
                public void onComplete(boolean isSuccess, String result) {
                    Log.e("@#", isSuccess + "-" + result);

                    // A failed upload dismisses the dialog and returns without counting, so
                    // mPhotoIndex never reaches mMaxSize and upLevel is not called for this
                    // submit.
                    if (!isSuccess) {
                        mLoadingDialog.dismiss();
                        T.showShort(TobePartnerActivity.this, "上传失败,请重新上传");
                        return;
                    }

                    // If the result is not JSON or lacks "url", fileName stays empty and the
                    // stored URL is the Upyun path alone.
                    String fileName = "";
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        fileName = jsonObject.getString("url");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    mStrFile1 = Const.getUpyunPath() + fileName;
                    mPhotoIndex++;

                    // Whichever upload finishes last triggers upLevel, so the order in which slots
                    // complete does not matter.
                    if (mPhotoIndex == mMaxSize) {
                        upLevel();
                    }
                }
            });
        }

        if (mFile2 != null) {
            UpyunUtil.upLoadUpyun(mFile2, new UpCompleteListener() {

                @Override
                public void onComplete(boolean isSuccess, String result) {
                    Log.e("@#", isSuccess + "-" + result);

                    if (!isSuccess) {
                        mLoadingDialog.dismiss();
                        T.showShort(TobePartnerActivity.this, "上传失败,请重新上传");
                        return;
                    }

                    String fileName = "";
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        fileName = jsonObject.getString("url");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    mStrFile2 = Const.getUpyunPath() + fileName;
                    mPhotoIndex++;

                    if (mPhotoIndex == mMaxSize) {
                        upLevel();
                    }
                }
            });
        }

        if (mFile3 != null) {
            UpyunUtil.upLoadUpyun(mFile3, new UpCompleteListener() {

                @Override
                public void onComplete(boolean isSuccess, String result) {
                    Log.e("@#", isSuccess + "-" + result);
                    if (!isSuccess) {
                        mLoadingDialog.dismiss();
                        T.showShort(TobePartnerActivity.this, "上传失败,请重新上传");
                        return;
                    }

                    String fileName = "";
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        fileName = jsonObject.getString("url");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    mStrFile3 = Const.getUpyunPath() + fileName;
                    mPhotoIndex++;

                    if (mPhotoIndex == mMaxSize) {
                        upLevel();
                    }
                }
            });
        }

    }

    public void upLevel() {
        // Sends the level, the address parts, up to three photo URLs (null for unused slots) and
        // the invite id.
        mPartnerModel.upLevel(mLevelId,mProvince,mCity,mArea,mLocationDetail,mStrFile1, mStrFile2, mStrFile3, mInviteUserId, new BeanCallback<BaseJson>() {
            @Override
            public void response(boolean success, BaseJson response, int id) {
                // Success requires both a completed call and server code 1; otherwise the server's
                // message is shown.
                if (success && response.getCode() == 1) {
                    T.showShort(TobePartnerActivity.this, "申请成功，请耐心等待");
                    IntentHelper.openAuditStateActivity(TobePartnerActivity.this,mLevelId);
                    // Closes the level list screen through the activity manager, so going back
                    // does not return to it.
                    FinishActivityManager.getManager().finishActivity(SupplyActivity.class);
                    TobePartnerActivity.this.finish();
                } else {
                    T.showShort(TobePartnerActivity.this, response.getMsg());
                }

                // The event with 1 is posted and the dialog dismissed whether or not the
                // application succeeded.
                EventBus.getDefault().post(new EventBean<>(1));
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the image picker so its chooser callback can fire.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are also forwarded, because the picker may request permissions before
        // it opens.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // The model is released before the base class tears down the activity.
        mPartnerModel.onDestroy();
        super.onDestroy();
    }
}
