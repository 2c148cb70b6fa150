/*
 * Sets a new password for the phone number and verification code passed in through the intent.
 * After checking that both password fields are filled and match, it sends them with forgetPwd. On
 * success it logs out, opens the login screen and finishes the tracked activities. The model is
 * started in onCreate and released in onDestroy.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.FinishActivityManager;
import com.melnoro.baseapp.util.T;

/**
 * 修改密码
 */

public class ModifyPwdActivity extends BaseMCVActivity {

    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_repwd)
    EditText mEtRepwd;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private PersonModel mPersonModel;

    /**
     * Item1 and item2 of the intent tuple must be these two strings, or the casts in onCreate
     * throw.
     */
    private String mTel;
    private String mCaptcha;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_modify_pwd;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("修改密码");
        Tuple tuple = IntentHelper.ModifyPwdActivityTuple(getIntent());
        mTel = (String) tuple.getItem1();
        mCaptcha = (String) tuple.getItem2();
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(this);
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        String pwd = mEtPwd.getText().toString();
        String repwd = mEtRepwd.getText().toString();
        // Empty fields are checked before the match test, so two empty fields get the "enter new
        // password" prompt rather than a mismatch.
        if (TextUtils.isEmpty(pwd)) {
            T.showShort(this, "请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(repwd)) {
            T.showShort(this, "请再次输入新密码");
            return;
        }
        // Only matching input is sent. The repeated value is used only for this comparison.
        if (TextUtils.equals(pwd, repwd)) {
            mPersonModel.forgetPwd(mTel, pwd, mCaptcha, new BeanCallback<BaseJson>
                    (this,
                            true, null) {
                @Override
                public void response(boolean success, BaseJson response,
                                     int id) {
                    if (success && response.getCode() == 1) {
                        T.showShort(ModifyPwdActivity.this, "修改成功，请重新登录");
                        // The session is cleared before the login screen opens.
                        Const.logout();
                        IntentHelper.openLoginActivity(ModifyPwdActivity.this);
                        FinishActivityManager.getManager().finishAllActivity();
                    }
                }
            });
        } else {
            T.showShort(this, "两次密码不一致");
        }
    }

    @Override
    protected void onDestroy() {
        // The model is released before super.onDestroy runs.
        mPersonModel.onDestroy();
        super.onDestroy();
    }

}
