/*
 * Menu inside ChangeBindTelActivity that offers two routes: tapping the phone row switches the
 * host to fragment 1, and tapping the password row switches it to fragment 2. Both handlers cast
 * getActivity(), so this fragment only works under ChangeBindTelActivity.
 */
package com.melnoro.baseapp.login.fragment;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.login.activity.ChangeBindTelActivity;

public class ChooseTelStateFragment extends BaseFragment {

    @BindView(R.id.ll_choose_tel)
    LinearLayout mLlChooseTel;
    @BindView(R.id.ll_choose_pwd)
    LinearLayout mLlChoosePwd;

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_choose_tel_state;
    }

    @Override
    protected void firstInit() {

    }

    @OnClick(R.id.ll_choose_tel)
    public void clickTel() {
        ((ChangeBindTelActivity) getActivity()).switchFragment(1);
    }

    @OnClick(R.id.ll_choose_pwd)
    public void clickPwd() {
        ((ChangeBindTelActivity) getActivity()).switchFragment(2);
    }
}
