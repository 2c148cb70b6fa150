/*
 * Shows the signed-in user's avatar, user name, nickname and gender, all read from Const, and lets
 * the user change them. Tapping the avatar row opens an image chooser and an oval crop, uploads
 * the cropped file through UpyunUtil, and sends the resulting path to PersonModel.ModifyHpic. On
 * success it stores the path in Const and posts an EventBean with EventCode.ChangeNn. The name,
 * nick and gender rows pass their tag as a code to IntentHelper.OpenModifyNnActivityForResult.
 * Whenever a ChangeNn event arrives, including its own, every field is redrawn from Const.
 * EventBus registration and the model are started in onCreate and released in onDestroy.
 */
package com.melnoro.baseapp.personal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.CircleImageView;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.T;
import com.melnoro.baseapp.util.UpyunUtil;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.upyun.library.listener.UpCompleteListener;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

// 个人设置模块，主要修改个人信息
public class SettingActivity extends BaseMCVActivity {

    /**
     * Shows the avatar loaded from Const.getHeadPic(), with R.mipmap.timg as the image used when
     * loading fails.
     */
    @BindView(R.id.personal_setting_iv_hpic)
    CircleImageView mIvHpic; // 头像

    @BindView(R.id.personal_setting_rl_hpic)
    RelativeLayout mRlHpic; // 头像

    @BindView(R.id.personal_setting_rl_name)
    RelativeLayout mRlName; // 用户名

    @BindView(R.id.personal_setting_rl_nick)
    RelativeLayout mRlNick; // 昵称

    @BindView(R.id.personal_setting_rl_gender)
    RelativeLayout mRlGender; // 性别

    /**
     * Row whose click is routed to OpenModifyManagerActivity.
     */
    @BindView(R.id.personal_setting_rl_manager)
    RelativeLayout mRlManager;

    @BindView(R.id.personal_setting_tv_name)
    TextView mTvName;

    @BindView(R.id.personal_setting_tv_nick)
    TextView mTvNick;

    @BindView(R.id.personal_setting_tv_gender)
    TextView mTvGender;


    /**
     * Created in init. The activity's onActivityResult and onRequestPermissionsResult forward to
     * it, which is how the chooser and crop results reach the callback in onClickModifyHpic.
     */
    private ImagePicker mImagePicker;
    private PersonModel mPersonModel; // 个人信息的请求model层

    /**
     * The last cropped image as a local File, null until a crop completes. It is kept so the
     * success callback can display it, and it is deleted when an upload fails and again in
     * onDestroy.
     */
    private File mFileHPic;


    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_setting;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first because it registers for events and creates the model, the picker
        // and the row tags that the click handlers use.
        init();
        initSetting();
    }

    private void init() {
        EventBus.getDefault().register(this);
        setTextTitle("个人信息");
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(this);
        // Tags 1, 2 and 3 mark the name, nick and gender rows. openNnActivity unboxes the tag as
        // its code, so each of those rows needs one.
        mRlName.setTag(1);
        mRlNick.setTag(2);
        mRlGender.setTag(3);
        mImagePicker = new ImagePicker();
    }

    private void initSetting() {
        Glide.with(getContext()).load(Const.getHeadPic()).asBitmap().error(R.mipmap.timg).into(mIvHpic);
        mTvNick.setText(Const.getUserNick());
        mTvName.setText(Const.getUserName());
        // Any gender value other than the string "0", including null, shows 男. Calling equals on
        // the literal keeps a null value from throwing.
        if ("0".equals(Const.getGender())) {
            mTvGender.setText("女");
        } else {
            mTvGender.setText("男");
        }

    }

    // 打开本地选择器
    @OnClick(R.id.personal_setting_rl_hpic)
    public void onClickModifyHpic() {
        // Only onCropImage does any work. cropConfig shapes the crop first, and the results come
        // back through the forwarding in onActivityResult.
        mImagePicker.startChooser(this, new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
                // Do nothing.
            }

            @Override
            public void onCropImage(Uri imageUri) {
                try {
                    // The crop Uri string becomes a File through java.net.URI, and File(URI) needs
                    // a file: URI. A malformed string ends in the URISyntaxException catch below,
                    // with no upload.
                    mFileHPic = new File(new URI(imageUri.toString()));
                    UpyunUtil.upLoadUpyun(mFileHPic, new UpCompleteListener() {
                        @Override
                        public void onComplete(boolean isSuccess, String result) {
                            if (isSuccess) {
                                // If the result is not JSON or has no url key, fileName stays
                                // empty and the path is the Upyun prefix alone.
                                String fileName = "";
                                try {
                                    fileName = new JSONObject(result).getString("url");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The two strings are joined as they are, with no separator added:
                                // a prefix "base/" and url "a.jpg" give "base/a.jpg".
                                final String path = Const.getUpyunPath() + fileName;
                                mPersonModel.ModifyHpic(path, new BeanCallback<BaseJson>() {
                                    @Override
                                    public void response(boolean success, BaseJson response, int id) {
                                        // A change needs both a transport success and server code
                                        // 1. Anything else shows the retry text and leaves Const
                                        // unchanged.
                                        if (success && response.getCode() == 1) {
                                            T.showShort(SettingActivity.this, "修改成功");
                                            Const.setHeadPic(path);
                                            // The local cropped file is shown here rather than the
                                            // remote path. The ChangeNn post that follows makes
                                            // every subscriber, this screen included, redraw from
                                            // Const.
                                            Glide.with(getContext()).load(mFileHPic.getAbsolutePath()).asBitmap().error(R.mipmap.timg).into(mIvHpic);
                                            EventBus.getDefault().post(new EventBean(EventCode.ChangeNn));
                                        } else {
                                            T.showShort(SettingActivity.this, "修改失败，请重试");
                                        }
                                    }
                                });
                            } else {
                                // The cropped file is removed when the upload fails, so mFileHPic
                                // then names a deleted file until the next crop.
                                mFileHPic.delete();
                                T.showShort(SettingActivity.this, "上传失败，请重试");
                            }
                        }
                    });
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void cropConfig(CropImage.ActivityBuilder builder) {
                // Single-touch oval crop with no guidelines, with the output requested at 640 by
                // 640 pixels.
                builder
                        .setMultiTouchEnabled(false)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setCropShape(CropImageView.CropShape.OVAL)
                        .setRequestedSize(640, 640);
            }

            @Override
            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

            }

        });
    }

    // 修改个人信息
    @OnClick({R.id.personal_setting_rl_name, R.id.personal_setting_rl_nick, R.id.personal_setting_rl_gender})
    public void openNnActivity(View v) {
        // The tag set in init (1 name, 2 nick, 3 gender) is passed on unchanged as the code.
        int code = (Integer) v.getTag();
        IntentHelper.OpenModifyNnActivityForResult(this, code);
    }

    @OnClick(R.id.personal_setting_rl_manager)
    public void OpenModifyManagerActivity() {
        IntentHelper.OpenModifyManagerActivity(this);
    }

    // 选择本地照片后回调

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

    /**
     * Runs on the main thread because it touches views. It repeats the work of initSetting so the
     * screen matches Const after any ChangeNn post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        if (event.getCode() == EventCode.ChangeNn) {
            Glide.with(getContext()).load(Const.getHeadPic()).asBitmap().error(R.mipmap.timg).into(mIvHpic);
            mTvNick.setText(Const.getUserNick());
            mTvName.setText(Const.getUserName());
            if ("0".equals(Const.getGender())) {
                mTvGender.setText("女");
            } else {
                mTvGender.setText("男");
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Matches the register call in init. The last cropped file goes away together with the
        // screen.
        EventBus.getDefault().unregister(this);
        if (mFileHPic != null) {
            mFileHPic.delete();
        }

        mPersonModel.onDestroy();
        super.onDestroy();
    }


}
