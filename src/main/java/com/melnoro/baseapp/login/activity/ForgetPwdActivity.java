/*
 * Verifies a phone number before a password change, for both the forgot-password and
 * change-password entries, chosen by an intent value. clickGetCheckCode starts the countdown on
 * the code label at once and requests a code; clickSubmit checks the typed code with the server,
 * then on success opens the password screen and closes. mSecond and isPause are shared by the
 * click handler, timeRunable and onDestroy, and the person model lives from onCreate to onDestroy.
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
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.T;

//修改密码 ，忘记密码
public class ForgetPwdActivity extends BaseMCVActivity {

    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.et_checkCode)
    EditText mEtCheckCode;
    @BindView(R.id.tv_get_CheckCode)
    TextView mTvGetCheckCode;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private int mType;//4为找回密码
    private PersonModel mPersonModel;

    private int mSecond = 60;
    private Handler mhandle = new Handler();
    /**
     * Starts true here: true means no countdown is running, and clickGetCheckCode proceeds only
     * while it is true.
     */
    private boolean isPause = true;

    /**
     * Ticks once a second from 59 down to 1 on the label; at 0 it restores 60 and sets isPause,
     * and the next run stops without posting again.
     */
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            if (!isPause) {
                mSecond--;
                if (mSecond != 0) {
                    mTvGetCheckCode.setText(mSecond + "秒后重新获取");
                } else {
                    mSecond = 60;
                    isPause = true;
                    mTvGetCheckCode.setText("获取验证码");
                }
                mhandle.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_forgetpwd;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tuple tuple = IntentHelper.ForgetPwdActivityTuple(getIntent());
        // Item1 must hold an Integer, or the cast and unboxing fail here. The same value is passed
        // as the type to both server calls.
        mType = (Integer) tuple.getItem1();
        if (mType == 4) {
            setTextTitle("忘记密码");
        } else {
            setTextTitle("修改密码");
        }
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(this);
    }


    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        // Declared final so the callback below can read it.
        final String tel = mEtTel.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            T.showShort(this, "手机号码不可为空");
            return;
        }
        final String captcha = mEtCheckCode.getText().toString();
        if (!TextUtils.isEmpty(captcha)) {//执行检验
            // On success it passes the number that was just verified together with the code.
            mPersonModel.checkCaptcha(tel, mType, captcha, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean ok, BaseJson response, int id) {
                    if (ok && response.getCode() == 1) {
                        IntentHelper.openModifyPwdActivity(ForgetPwdActivity.this, tel, captcha);
                        T.showShort(ForgetPwdActivity.this, "检验成功");
                        ForgetPwdActivity.this.finish();
                    } else {
                        T.showShort(ForgetPwdActivity.this, "检验失败" + response.getMsg());
                    }
                }
            });

        }
    }

    @OnClick(R.id.tv_get_CheckCode)
    public void clickGetCheckCode() {
        // Clicks during a running countdown return here, so no second request is sent until the
        // label resets.
        if (!isPause) return;
        final String tel = mEtTel.getText().toString();
        if (!TextUtils.isEmpty(tel)) {
            // Unlike the bind screen, the countdown starts before the server replies and keeps
            // running if the request fails; only a message is shown.
            if (mSecond == 60) {
                //倒计时开始
                isPause = false;
                mhandle.removeCallbacks(timeRunable);
                mhandle.post(timeRunable);
                T.showShort(this, "验证码已发送");
            }
            mPersonModel.getInvitationCode(tel, mType, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean ok, BaseJson response, int id) {
                    if (!ok || response.getCode() != 1) {
                        T.showShort(ForgetPwdActivity.this, "获取验证码失败," + response.getMsg());
                    }
                }
            });
        } else {
            T.showShort(this, "请输入手机号码");
        }
    }

    @Override
    protected void onDestroy() {
        mPersonModel.onDestroy();
        // The timer is not removed, but with isPause true the run already posted does nothing and
        // posts no other.
        isPause = true;
        super.onDestroy();
    }
}
