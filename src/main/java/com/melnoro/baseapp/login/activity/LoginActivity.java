/*
 * Checks that both fields are non-empty, then hands the phone number and password to PersonModel's
 * login with a BeanCallback bound to this activity. On a reply with code 1, it stores the user
 * through Const, sets the login flag in SpUtil, sets the JPush alias and finishes. Any other reply
 * passes the server's message to T. The model is started in onCreate and stopped in onDestroy.
 */
package com.melnoro.baseapp.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.UserBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.Router;
import com.melnoro.baseapp.util.SpUtil;
import com.melnoro.baseapp.util.T;

/**
 * Logs in with phone number and password. On success the user is stored and the screen closes,
 * back to where the user was, or to the main screen if nothing is left below it.
 */
public class LoginActivity extends BaseMCVActivity {
    private EditText mEtTel;
    private EditText mEtPwd;
    private PersonModel mPersonModel;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_login;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("登录");
        // Created and started before the click listeners are set, since login uses it.
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(this);
        mEtTel = (EditText) findViewById(R.id.et_tel);
        mEtPwd = (EditText) findViewById(R.id.et_pwd);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.openRegisterActivity(LoginActivity.this);
            }
        });
        findViewById(R.id.tv_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.openForgetPwdActivity(LoginActivity.this, 4);
            }
        });
    }

    private void login() {
        String tel = mEtTel.getText().toString();
        String pwd = mEtPwd.getText().toString();
        // The empty checks stop the request early; whitespace-only input still passes, because
        // TextUtils.isEmpty only tests for null or zero length.
        if (TextUtils.isEmpty(tel)) {
            T.showShort(this, "手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            T.showShort(this, "密码不能为空");
            return;
        }
        mPersonModel.login(tel, pwd, new BeanCallback<BaseJson<UserBean.UserData>>(this, true, null) {
            @Override
            public void response(boolean success, BaseJson<UserBean.UserData> response, int id) {
                // Requires both a successful call and code 1; a reply with any other code shows
                // the response's message.
                if (success && response.getCode() == 1) {
                    UserBean.UserData user = response.getData();
                    Const.saveUser(user);
                    SpUtil.setSpBoolean(Const.IsLogin, true);
                    // The push alias is the device code, as HomeFragment sets it; logout clears it.
                    JPushInterface.setAlias(getApplicationContext(), 0, user.getDeviceCode());
                    // isTaskRoot is true when nothing sits below this activity in the task, for
                    // example when it was launched fresh; main is then opened before finish, so
                    // the task still has a screen.
                    if (isTaskRoot()) {
                        Router.openMainActivity(LoginActivity.this);
                    }
                    finish();
                } else {
                    T.showShort(LoginActivity.this, response.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onStart call made in onCreate.
        mPersonModel.onDestroy();
    }
}
