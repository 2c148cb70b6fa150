/*
 * Password step of the bind-phone change: clickSubmit reads the entered password, stores it on the
 * host ChangeBindTelActivity through setPwd and asks it to switch to fragment 4. The cast means
 * this fragment only works under ChangeBindTelActivity.
 */
package com.melnoro.baseapp.login.fragment;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.login.activity.ChangeBindTelActivity;
import com.melnoro.baseapp.util.T;

public class AuthenticationFragment extends BaseFragment {

    /**
     * Bound to R.id.et_pwd, so this field holds the password input.
     */
    @BindView(R.id.et_pwd)
    EditText mEtTel;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_authentication;

    }

    @Override
    protected void firstInit() {
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        String pwd = mEtTel.getText().toString();
        // An empty password stops here with a toast, and nothing is passed to the activity.
        if (TextUtils.isEmpty(pwd)) {
            T.showShort(getContext(), "请输入登录密码");
            return;
        }
        ChangeBindTelActivity activity = (ChangeBindTelActivity) getActivity();
        activity.setPwd(pwd);
        activity.switchFragment(4);
    }
}
