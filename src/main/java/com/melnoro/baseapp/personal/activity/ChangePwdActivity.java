/*
 * Lets the user change the password: submit checks that the old, new and repeated passwords are
 * filled in and that the two new ones match, then sends all three through PersonModel. A success
 * with server code 1 logs the user out, opens the login screen and finishes the activities tracked
 * by FinishActivityManager. The model is started in onCreate and released in onDestroy.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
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
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.FinishActivityManager;
import com.melnoro.baseapp.util.T;

public class ChangePwdActivity extends BaseMCVActivity {

    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_repwd)
    EditText mEtRepwd;
    @BindView(R.id.et_oldPwd)
    EditText mEtOldPwd;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private PersonModel mPersonModel;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_changepwd;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(this);
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        String oldPwd = mEtOldPwd.getText().toString();
        String pwd = mEtPwd.getText().toString();
        String repwd = mEtRepwd.getText().toString();

        // Checks run in field order and stop at the first empty one, so each tap shows at most one
        // prompt.
        if (TextUtils.isEmpty(oldPwd)) {
            T.showShort(this, "请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            T.showShort(this, "请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(repwd)) {
            T.showShort(this, "请再次输入新密码");
            return;
        }

        // The match is exact and case-sensitive; spaces count as characters.
        if(TextUtils.equals(pwd,repwd)){
            mPersonModel.changePwd(oldPwd, pwd, repwd, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean success, BaseJson response, int id) {
                    // The server message is shown for every response, success or not.
                    T.showShort(ChangePwdActivity.this,response.getMsg());
                    if(success&&response.getCode()==1){
                        // Session data is cleared before the login screen opens, and the existing
                        // screens are closed afterwards.
                        Const.logout();
                        IntentHelper.openLoginActivity(ChangePwdActivity.this);
                        FinishActivityManager.getManager().finishAllActivity();
                    }
                }
            });
        }else{
            T.showShort(this, "两次密码不一致");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the model started in onCreate, ahead of the base teardown.
        mPersonModel.onDestroy();
        super.onDestroy();
    }
}
