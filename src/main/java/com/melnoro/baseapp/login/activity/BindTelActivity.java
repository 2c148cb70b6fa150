/*
 * Lets the user bind a phone number. clickGetCheckCode requests a code for the typed number and,
 * once the server answers with code 1, starts a countdown on the code label that ticks each
 * second. clickSubmit sends the number and code through changeMobile, then opens the main screen
 * and closes on success. mSecond and isPause are shared by the click handler and timeRunable, and
 * the person model is started in onCreate and released in onDestroy.
 */
package com.melnoro.baseapp.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.Router;
import com.melnoro.baseapp.util.T;

//用于绑定手机号码界面
public class BindTelActivity extends BaseMCVActivity {

    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.et_Captcha)
    EditText mEtCaptcha;
    @BindView(R.id.tv_getCaptcha)
    TextView mTvGetCaptcha;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private PersonModel mPersonModel;
    /**
     * Seconds left in the countdown; 60 means no countdown is running, which clickGetCheckCode
     * checks before starting one.
     */
    private int mSecond = 60;
    /**
     * Built on the main thread along with the activity, so timeRunable runs there and may update
     * the label.
     */
    private Handler mhandle = new Handler();
    private boolean isPause = false;

    /**
     * Each run counts one second down: from 60 the first run shows 59, and the sixtieth run
     * reaches 0, restores 60, shows the idle label and sets isPause, so the next run does nothing
     * and posts no further run.
     */
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            if (!isPause) {
                mSecond--;
                if (mSecond != 0) {
                    mTvGetCaptcha.setText(mSecond + "秒后重新获取");
                } else {
                    mSecond = 60;
                    isPause = true;
                    mTvGetCaptcha.setText("获取验证码");
                }
                mhandle.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_get_captcha;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("绑定手机");
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(this);
    }

    @Override
    protected void onDestroy() {
        // Removing pending runs first keeps a tick from touching the label after the views are
        // gone.
        mhandle.removeCallbacks(timeRunable);
        super.onDestroy();
        mPersonModel.onDestroy();
    }

    @OnClick(R.id.tv_getCaptcha)
    public void clickGetCheckCode() {
        String tel = mEtTel.getText().toString();
        if (!TextUtils.isEmpty(tel)) {
            mPersonModel.getInvitationCode(tel, 5, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean ok, BaseJson response, int id) {
                    if (ok && response.getCode() == 1) {
                        // A new request while the countdown runs leaves it alone; removeCallbacks
                        // before post keeps only one chain of runs alive.
                        if (mSecond == 60) {
                            //倒计时开始
                            isPause = false;
                            mhandle.removeCallbacks(timeRunable);
                            mhandle.post(timeRunable);
                        }
                    } else {
                        T.showShort(getActivity(), "获取验证码失败," + response.getMsg());
                    }
                }
            });
        } else {
            T.showShort(getActivity(), "请输入手机号码");
        }
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        final String captcha = mEtCaptcha.getText().toString();
        String tel = mEtTel.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            T.showShort(getActivity(), "请输入手机号码");
            return;
        }
        if (!TextUtils.isEmpty(captcha)) {//执行检验
            mPersonModel.changeMobile("1", tel, captcha, null, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean ok, BaseJson response, int id) {
                    T.showShort(getActivity(), response.getMsg());
                    if (ok && response.getCode() == 1) {
                        Router.openMainActivity(BindTelActivity.this.getActivity());
                        finish();
                    }
                }
            });
        } else {
            T.showShort(getActivity(), "请输入验证码");
        }
    }
}
