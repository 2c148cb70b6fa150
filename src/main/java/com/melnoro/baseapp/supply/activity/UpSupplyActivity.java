/*
 * Screen where a user confirms a name and phone number, picks up to six sample images, uploads
 * each one to Upyun and then sends the joined image URLs with the name and phone through
 * SupplyModel. Tapping a tile stores its slot number in mIndex, and the ImagePicker callback then
 * replaces that slot's file in mSampleList and previews it with Glide. Submit checks the fields,
 * copies the picked files and starts every upload at once. completeSampleListener counts successes
 * in mIndex and calls supplyData when the count reaches mSampleNum. ImagePicker only gets its
 * results because the activity-result and permission overrides forward them.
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
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.dialog.LoadingDialog;
import com.melnoro.baseapp.bean.ZeroBean;
import com.melnoro.baseapp.helper.IntentHelper;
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

public class UpSupplyActivity extends BaseMCVActivity {

    @BindView(R.id.tv_company) TextView mTvCompany;
    @BindView(R.id.rl_company) RelativeLayout mRlCompany;
    @BindView(R.id.tv_tel) TextView mTvTel;
    @BindView(R.id.rl_tel) RelativeLayout mRlTel;
    @BindView(R.id.iv_sample1) ImageView mIvSample1;
    @BindView(R.id.rl_sample1) RelativeLayout mRlSample1;
    @BindView(R.id.iv_sample2) ImageView mIvSample2;
    @BindView(R.id.rl_sample2) RelativeLayout mRlSample2;
    @BindView(R.id.iv_sample3) ImageView mIvSample3;
    @BindView(R.id.rl_sample3) RelativeLayout mRlSample3;
    @BindView(R.id.iv_sample4) ImageView mIvSample4;
    @BindView(R.id.rl_sample4) RelativeLayout mRlSample4;
    @BindView(R.id.iv_sample5) ImageView mIvSample5;
    @BindView(R.id.rl_sample5) RelativeLayout mRlSample5;
    @BindView(R.id.iv_sample6) ImageView mIvSample6;
    @BindView(R.id.rl_sample6) RelativeLayout mRlSample6;
    @BindView(R.id.btn_submit) Button mBtnSubmit;
    /**
     * Current file for each of the six tiles, null until that tile is picked; the picker callback
     * uses the old value to take it out of mSampleList before adding the new one.
     */
    private File mFile1,mFile2,mFile3,mFile4,mFile5,mFile6;
    private LoadingDialog mLoadingDialog;
    private ImagePicker mImagePicker;
    private String mStrTel, mStrName;
    private SupplyModel mSupplyModel;
    private boolean isEditCompany;
    private IPhoneDialog mEditDialog;
    /**
     * Shared by two flows: while the picker is open it holds the tapped tile number (1 to 6), and
     * during a submit round it counts successful uploads from 0 up to mSampleNum.
     */
    private int mIndex;
    /**
     * Non-null files copied from mSampleList when Submit is tapped; one upload is started per
     * entry.
     */
    private List<File> mUpLoadList;
    /**
     * Picked files in pick order, holding at most one per tile because a re-pick removes that
     * tile's earlier file first.
     */
    private List<File> mSampleList;
    /**
     * Collects each uploaded image's full URL followed by a comma, in the order the uploads finish
     * rather than tile order.
     */
    private StringBuilder mSampleBuilder;
    /**
     * Number of successful uploads the current round waits for before it calls supplyData.
     */
    private int mSampleNum;
    /**
     * Number of the current submit round. Callbacks from earlier rounds are ignored.
     */
    private int mRound;

    @Override
    protected int getLayoutId() {
        return R.layout.supply_activity_up_;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("上传供货样板照");
        init();
        iniSetting();
    }

    /**
     * Prefills name and phone from the ZeroBean passed as item1 of the intent's Tuple. Each tile
     * is tagged with its slot number 1 to 6, which onClickUpSample reads back and the picker
     * switch matches on.
     */
    private void init() {
        mSupplyModel = new SupplyModelImpl();
        mSupplyModel.onStart(this);
        Tuple tuple = IntentHelper.UpSupplyActivityTuple(getIntent());
        ZeroBean zeroBean = (ZeroBean) tuple.getItem1();
        mStrTel = zeroBean.getGoods().getMobile();
        mStrName = zeroBean.getGoods().getName();
        mTvCompany.setText(mStrName);
        mTvTel.setText(mStrTel);
        mLoadingDialog = new LoadingDialog(this);
        mRlSample1.setTag(1);
        mRlSample2.setTag(2);
        mRlSample3.setTag(3);
        mRlSample4.setTag(4);
        mRlSample5.setTag(5);
        mRlSample6.setTag(6);
        mSampleBuilder = new StringBuilder();
        mUpLoadList = new ArrayList<>();
        mSampleList = new ArrayList<>();
        mImagePicker = new ImagePicker();
        // 设置裁剪参数
        mImagePicker.setCropImage(false);
    }

    /**
     * Makes the tiles square so three fit across: screen width in dp minus 158, divided by 3. For
     * example, a screen 360 dp wide gives (360 - 158) / 3 = 67 dp after integer division.
     */
    private void iniSetting() {
        int screentDp = DensityUtil.pxToDp(this,ScreenUtils.getScreenWidth(this));
        int wh = (screentDp - 158) / 3;
        adjustSize(mRlSample1, wh);
        adjustSize(mRlSample2, wh);
        adjustSize(mRlSample3, wh);
        adjustSize(mRlSample4, wh);
        adjustSize(mRlSample5, wh);
        adjustSize(mRlSample6, wh);
    }

    /**
     * Converts the dp size back to pixels, sets it as both width and height, then calls
     * requestLayout so the changed params are applied.
     */
    private void adjustSize(RelativeLayout rl, int wh) {
        int whPx = DensityUtil.dpToPx(this, wh);
        rl.getLayoutParams().height = whPx;
        rl.getLayoutParams().width = whPx;
        rl.requestLayout();
    }

    @OnClick({R.id.rl_sample1, R.id.rl_sample2, R.id.rl_sample3,
            R.id.rl_sample4, R.id.rl_sample5, R.id.rl_sample6})
    public void onClickUpSample(View v) {
        // The tag set in init is an Integer, so this cast unboxes it. The picker callback reads
        // the slot from mIndex later, after the chooser returns.
        int index = (int) v.getTag();
        mIndex = index;
        choicePhoto();
    }

    /**
     * The chooser result arrives through onActivityResult and onRequestPermissionsResult, which
     * pass it on to mImagePicker; onPickImage then fills the tile numbered by mIndex.
     */
    private void choicePhoto(){
        mImagePicker.startChooser(UpSupplyActivity.this, new ImagePicker.Callback() {
            // 选择图片回调
            @Override public void onPickImage(Uri imageUri) {
                try {
                    // java.io.File(URI) needs an absolute file: URI. Each pick is appended to
                    // mSampleList after the slot's earlier file is taken out, so picking the same
                    // slot again replaces its file.
                    switch (mIndex) {
                        case 1:
                            mSampleList.remove(mFile1);
                            mFile1 = new File(new URI(imageUri.toString()));
                            mSampleList.add(mFile1);
                            Glide.with(UpSupplyActivity.this).load(mFile1.getAbsolutePath()).asBitmap().into(mIvSample1);
                            break;
                        case 2:
                            mSampleList.remove(mFile2);
                            mFile2 = new File(new URI(imageUri.toString()));
                            mSampleList.add(mFile2);
                            Glide.with(UpSupplyActivity.this).load(mFile2.getAbsolutePath()).asBitmap().into(mIvSample2);
                            break;
                        case 3:
                            mSampleList.remove(mFile3);
                            mFile3 = new File(new URI(imageUri.toString()));
                            mSampleList.add(mFile3);
                            Glide.with(UpSupplyActivity.this).load(mFile3.getAbsolutePath()).asBitmap().into(mIvSample3);
                            break;
                        case 4:
                            mSampleList.remove(mFile4);
                            mFile4 = new File(new URI(imageUri.toString()));
                            mSampleList.add(mFile4);
                            Glide.with(UpSupplyActivity.this).load(mFile4.getAbsolutePath()).asBitmap().into(mIvSample4);
                            break;
                        case 5:
                            mSampleList.remove(mFile5);
                            mFile5 = new File(new URI(imageUri.toString()));
                            mSampleList.add(mFile5);
                            Glide.with(UpSupplyActivity.this).load(mFile5.getAbsolutePath()).asBitmap().into(mIvSample5);
                            break;
                        case 6:
                            mSampleList.remove(mFile6);
                            mFile6 = new File(new URI(imageUri.toString()));
                            mSampleList.add(mFile6);
                            Glide.with(UpSupplyActivity.this).load(mFile6.getAbsolutePath()).asBitmap().into(mIvSample6);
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

    /**
     * isEditCompany is set before the dialog opens so the shared mInputClickListener writes the
     * input to the name field.
     */
    @OnClick(R.id.rl_company)
    public void onClickEditCompany() {
        isEditCompany = true;
        IPhoneDialog dialog = new IPhoneDialog(this);
        dialog.setTitle("负责人姓名");
        dialog.setHint("请输入修改的负责人姓名");
        dialog.setInputText(mStrName);
        dialog.setInputTypeByNormal();
        dialog.setOnClickSubmitListener(mInputClickListener);
        dialog.show();
    }

    /**
     * Shared by both edit dialogs, with isEditCompany choosing the target field. Empty input shows
     * a toast and returns without dismissing, so the dialog stays open for another try.
     */
    IPhoneDialog.OnClickSubmitListener mInputClickListener = new IPhoneDialog.OnClickSubmitListener() {
        @Override
        public void onClickSubmit(IPhoneDialog dialog, String input) {
            if(TextUtils.isEmpty(input)){
                T.showShort(UpSupplyActivity.this, "请输入修改的内容");
                return;
            }
            if(isEditCompany) {
                mTvCompany.setText(input);
                mStrName = input;
            }else{
                mTvTel.setText(input);
                mStrTel = input;
            }
            dialog.dismiss();
        }
    };

    @OnClick(R.id.rl_tel)
    public void onClickEditTel() {
        // Clearing the flag sends the shared listener's input to the phone field, and the dialog
        // accepts numbers only.
        isEditCompany = false;
        IPhoneDialog dialog = new IPhoneDialog(this);
        dialog.setTitle("手机号码");
        dialog.setHint("请输入修改的手机号码");
        dialog.setInputText(mStrTel);
        dialog.setInputTypeByNumber();
        dialog.setOnClickSubmitListener(mInputClickListener);
        dialog.show();
    }

    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        // Values are read back from the TextViews, so what gets submitted is whatever is currently
        // shown.
        mStrName = mTvCompany.getText().toString();
        if (TextUtils.isEmpty(mStrName)) {
            T.showShort(this, "请输入负责人名字");
            return;
        }
        mStrTel = mTvTel.getText().toString();
        if (TextUtils.isEmpty(mStrTel)) {
            T.showShort(this, "请输入手机号码");
            return;
        }
        // This counts the picked files, so any earlier pick passes the check.
        if (mSampleList.size() == 0) {
            T.showShort(this, "请至少上传一张样板图片");
            return;
        }
        // Resets per-round state. mIndex becomes the success counter, and the builder is emptied
        // so a retry after a failed round starts from nothing.
        mIndex = 0;
        mSampleNum = 0;
        mUpLoadList.clear();
        mSampleBuilder.setLength(0);
        // Null entries are skipped, so mSampleNum counts only real files.
        for (File f : mSampleList) {
            if (f != null) {
                mSampleNum++;
                mUpLoadList.add(f);
            }
        }
        mLoadingDialog.show();
        // Each submit gets a new round number captured by roundListener. A result from an earlier
        // round, for example an upload still running when the user submitted again, fails the
        // equality check and is dropped.
        mRound++;
        final int round = mRound;
        UpCompleteListener roundListener = new UpCompleteListener() {
            @Override public void onComplete(boolean isSuccess, String result) {
                if (round == mRound) {
                    completeSampleListener.onComplete(isSuccess, result);
                }
            }
        };

        // All uploads start together without waiting for one another, so their completions can
        // arrive in any order.
        for (int i = 0; i < mUpLoadList.size(); i++) {
            UpyunUtil.upLoadUpyun(mUpLoadList.get(i), roundListener);
        }
    }

    /**
     * Each success reads the url field from the JSON result and appends it to the Upyun base path.
     * A JSONException leaves the name empty, so only the base path and a comma are added. A
     * failure dismisses the loading dialog and shows a toast; mIndex does not advance, so that
     * round never reaches mSampleNum.
     */
    UpCompleteListener completeSampleListener = new UpCompleteListener() {
        @Override public void onComplete(boolean isSuccess, String result) {
            Log.e("@#", isSuccess + ":" + result);
            if (isSuccess) {
                String fileName = "";
                try {
                    fileName = new JSONObject(result).getString("url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mSampleBuilder.append(Const.getUpyunPath() + fileName + ",");
                mIndex++;
                // With 2 files, two successes leave the builder holding "A,B,", and substring
                // drops the final character to give "A,B" for supplyData.
                if (mIndex == mSampleNum) {
                    Log.e("@#", "完毕");
                    mSupplyModel.supplyData(mStrName, mStrTel, mSampleBuilder.substring(0, mSampleBuilder.length() - 1), new BeanCallback<BaseJson>() {
                        @Override public void response(boolean success, BaseJson response, int id) {
                            // The activity closes only when the call succeeded and the server code
                            // is 1. Otherwise the message is shown and the form stays open for
                            // another submit.
                            mLoadingDialog.dismiss();
                            T.showShort(UpSupplyActivity.this, response.getMsg());
                            if(success && response.getCode() == 1){
                                finish();
                            }
                        }
                    });
                }
            } else {
                mLoadingDialog.dismiss();
                T.showShort(UpSupplyActivity.this, "上传失败，请重试");
            }
        }
    };

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the chosen image never reaches onPickImage.
        mImagePicker.onActivityResult(UpSupplyActivity.this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
    int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mImagePicker.onRequestPermissionsResult(UpSupplyActivity.this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the model that init started with onStart(this).
        mSupplyModel.onDestroy();
    }
}
