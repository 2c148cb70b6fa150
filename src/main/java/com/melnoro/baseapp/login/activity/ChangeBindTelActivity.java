/*
 * Runs the flow for changing a bound phone number inside one container, ll_content, moving between
 * four fragments that live as long as the activity. onCreate puts the state chooser in place;
 * switchFragment hides the current page and shows or adds the chosen one, recording it in
 * mNowFragment and its number in mPosition. No transaction goes on the back stack, so
 * onBackPressed reads mPosition to step back to the chooser or close. setCaptcha and setPwd pass
 * values on to the bind page.
 */
package com.melnoro.baseapp.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.login.fragment.AuthenticationFragment;
import com.melnoro.baseapp.login.fragment.ChooseTelStateFragment;
import com.melnoro.baseapp.login.fragment.GetCaptchaFragment;
import com.melnoro.baseapp.login.fragment.UntiePhoneFragment;

//用于修改之前绑定的手机号码界面
public class ChangeBindTelActivity extends BaseMCVActivity {

    /**
     * Created with the activity and reused, so a hidden page keeps its state when shown again.
     */
    ChooseTelStateFragment chooseTelStateFragment = new ChooseTelStateFragment();
    AuthenticationFragment authenticationFragment = new AuthenticationFragment();
    UntiePhoneFragment unitTelFragment = new UntiePhoneFragment();
    GetCaptchaFragment bindTelFragment = new GetCaptchaFragment();

    /**
     * Starts as the chooser because onCreate places it in the container before any switch.
     */
    BaseFragment mNowFragment = chooseTelStateFragment;
    int mPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_change_binded_tel;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_content, chooseTelStateFragment).commit();
    }

    //0--选择手机状态 1--解绑手机 2--身份验证 4--绑定手机
    public void switchFragment(int position) {
        BaseFragment newfragment = null;
        BaseFragment lastfragment = mNowFragment;
        if (position == 0) {
            setTextTitle("改绑手机");
            newfragment = chooseTelStateFragment;
        } else if (position == 1) {
            setTextTitle("改绑手机-输入");
            newfragment = unitTelFragment;
        } else if (position == 2) {
            setTextTitle("改绑手机-输入");
            newfragment = authenticationFragment;
        } else if (position == 4) {
            setTextTitle("绑定手机");
            newfragment = bindTelFragment;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Set before hide, show and add, since custom animations apply only to operations added
        // after this call: the new page pushes in from the right while the old one fades.
        transaction.setCustomAnimations(R.anim.dialog_right_push_in, android.R.anim.fade_out);
        // isAdded decides between showing a page already in the container and adding it the first
        // time, since adding the same fragment twice fails.
        if (newfragment.isAdded()) {
            transaction.hide(lastfragment).show(newfragment).commit();
        } else {
            transaction.hide(lastfragment).add(R.id.ll_content, newfragment).commit();
        }
        mNowFragment = newfragment;
        mPosition = position;
    }

    public void setCaptcha(String captcha) {
        bindTelFragment.setMode1(captcha);
    }

    public void setPwd(String pwd) {
        bindTelFragment.setMode2(pwd);
    }

    //处理后退键
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, R.anim.dialog_right_push_out);
        //上一次显示界面
        BaseFragment newfragment = null;
        BaseFragment lastfragment = mNowFragment;
        // Pages 1 and 2 return to the chooser; from 0 or 4 the activity closes, so back from the
        // bind page skips the earlier steps.
        if (mPosition == 1 || mPosition == 2) {
            setTextTitle("改绑手机");
            newfragment = chooseTelStateFragment;
            mPosition = 0;
        } else if (mPosition == 0 || mPosition == 4) {
            finish();
        }
        if (newfragment != null) {
            if (newfragment.isAdded()) {
                transaction.hide(lastfragment).show(newfragment).commit();
            } else {
                transaction.hide(lastfragment).add(R.id.ll_content, newfragment).commit();
            }
            //切换当前界面
            mNowFragment = newfragment;
        } else {
            finish();
        }
    }
}
