/*
 * Shows the account settings screen: the base activity gets its layout resource id here, and
 * getContentView supplies no view (null).
 */
package com.melnoro.baseapp.login.activity;

import android.view.View;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;

//账号设置
public class AccountSettingActivity extends BaseMCVActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_account_setting;
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
