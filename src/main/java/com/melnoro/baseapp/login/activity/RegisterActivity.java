/*
 * Registration screen that collects a phone number, a captcha and a password typed twice, and
 * sends them through a PersonModel once the agreement box is ticked. onCreate binds the views,
 * starts the model and asks it for a count that is shown in mTvLoginNum. getCaptcha asks the model
 * for a code and, on success, starts timeRunable on mhandle, which relabels the captcha text once
 * per second; isPause and isRequesting together decide whether a new request may be sent.
 * onViewClicked checks the fields in order and then registers, closing the screen on success.
 */
package com.melnoro.baseapp.login.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.T;
import com.melnoro.baseapp.util.ToastUtil;

public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.input_tel)
    EditText inputTel;
    @BindView(R.id.input_captcha)
    EditText inputCaptcha;
    @BindView(R.id.text_get_captcha)
    TextView textGetCaptcha;
    @BindView(R.id.input_pwd1)
    EditText inputPwd1;
    @BindView(R.id.input_pwd2)
    EditText inputPwd2;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.img_sel)
    ImageView imgSel;
    @BindView(R.id.tv_service)
    TextView textService;
    @BindView(R.id.tv_loginNum)
    TextView mTvLoginNum;
    private PersonModel mPersonModel;
    /**
     * Flipped by onClickAgg and starts false, so registering is refused until the agreement row
     * has been tapped an odd number of times.
     */
    private boolean isAgree;

    /**
     * Seconds left in the captcha countdown; set back to 60 when it reaches zero so the next
     * countdown starts over.
     */
    private int second = 60;
    private Handler mhandle = new Handler();
    //判断获取验证码线程是否需要暂停
    private boolean isPause = true;
    /**
     * True from sending a captcha request until its callback arrives, so a second tap in between
     * cannot send a duplicate request.
     */
    private boolean isRequesting;

    /**
     * 定时器代码：
     */
    private Runnable timeRunable = new Runnable() {

        // Each run counts down and reposts itself one second later while isPause is false.
        // Example: the first run after a success shows 59, and later runs show 58 down to 1. At
        // zero the label is restored, second goes back to 60 and isPause becomes true, so the run
        // posted after that returns at once without touching the label.
        public void run() {
            if (!isPause) {
                second--;
                if (second != 0) {
                    textGetCaptcha.setText(second + "秒后重新获取");
                } else {
                    second = 60;
                    isPause = true;
                    textGetCaptcha.setText("获取验证码");
                }
                mhandle.postDelayed(this, 1000);
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_register);
        // Binding has to follow setContentView so the view fields are filled before they are used
        // below.
        ButterKnife.bind(this);
        mPersonModel = new PersonModelImpl();
        // The model is started with this activity here and stopped in onDestroy.
        mPersonModel.onStart(this);
        textService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textService.getPaint().setAntiAlias(true);


        // The count is shown only when the request succeeded with code 1; otherwise the label
        // keeps its layout text.
        mPersonModel.getLoginNum(new BeanCallback<BaseJson<Integer>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<Integer> res, int id) {
                if (isSuccess && res.getCode() == 1) {
                    mTvLoginNum.setText("当前注册人数" + String.valueOf(res.getData()) + "人");
                }
            }
        });
    }

    @OnClick({R.id.text_get_captcha, R.id.btn_register})
    public void onViewClicked(View view) {
        // A tap on text_get_captcha also reaches this method but matches no case; getCaptcha does
        // that work.
        switch (view.getId()) {
            case R.id.btn_register:
                // The agreement is checked before any field, so an unticked box is reported even
                // when fields are empty.
                if (!isAgree) {
                    T.showShort(RegisterActivity.this, "请同意服务协议");
                    return;
                }

                String tel = inputTel.getText().toString();
                String captcha = inputCaptcha.getText().toString();
                String pwd1 = inputPwd1.getText().toString();
                String pwd2 = inputPwd2.getText().toString();

                // Checks run in field order and stop at the first failure, so only one toast is
                // shown per tap.
                if (TextUtils.isEmpty(tel)) {
                    ToastUtil.showShort(RegisterActivity.this, "手机号码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(captcha)) {
                    ToastUtil.showShort(RegisterActivity.this, "验证码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(pwd1)) {
                    ToastUtil.showShort(RegisterActivity.this, "密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(pwd2)) {
                    ToastUtil.showShort(RegisterActivity.this, "请再次输入密码");
                    return;
                }

                // Exact string comparison: passwords that differ only in case or spacing are
                // rejected.
                if (!pwd1.equals(pwd2)) {
                    ToastUtil.showShort(RegisterActivity.this, "两次密码不一致");
                    return;
                }

                mPersonModel.register(tel, captcha, pwd1, new BeanCallback<BaseJson>() {
                    @Override
                    public void response(boolean isSuccess, BaseJson res, int id) {
                        // Only success with code 1 closes the screen; otherwise the screen stays
                        // open with the fields kept and the server message appended to the toast.
                        if (isSuccess && res.getCode() == 1) {
                            ToastUtil.showShort(RegisterActivity.this, "注册成功");
                            finish();
                        } else {
                            ToastUtil.showShort(RegisterActivity.this, "注册失败" + res.getMsg());
                        }
                    }
                });
                break;

        }
    }

    @OnClick(R.id.linearLayout3)
    public void onClickAgg() {
        // Flips isAgree and swaps the checkbox image to match the new state.
        if (isAgree) {
            isAgree = false;
            imgSel.setImageDrawable(getResources().getDrawable(R.mipmap.check_nor));
        } else {
            isAgree = true;
            imgSel.setImageDrawable(getResources().getDrawable(R.mipmap.icon_choose));
        }
    }

    @OnClick(R.id.tv_service)
    public void onClickService() {
        // Opens the agreement screen through IntentHelper with the value 1.
        IntentHelper.openAgreementActivity(this, 1);
    }

    @OnClick(R.id.text_get_captcha)
    public void getCaptcha(View v) {
        // Ignores taps while counting down or while a request is pending; isPause turns false
        // only after a successful request.
        if (!isPause || isRequesting){
            return;
        }
        String tel = inputTel.getText().toString();
        // Only an empty number is rejected here; any non-empty text is sent as is.
        if (!TextUtils.isEmpty(tel)) {
            isRequesting = true;
            mPersonModel.getInvitationCode(tel, 1, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean isSuccess, BaseJson res, int id) {
                    isRequesting = false;
                    if (isSuccess && res.getCode() == 1) {
                        isPause = false;
                        // Removing pending runs before posting keeps a single countdown chain
                        // queued on mhandle.
                        mhandle.removeCallbacks(timeRunable);
                        mhandle.post(timeRunable);
                        ToastUtil.showShort(RegisterActivity.this,"获取成功");
                    } else {
                        ToastUtil.showShort(RegisterActivity.this,res.getMsg());
                    }
                }
            });
        } else {
            ToastUtil.showShort(RegisterActivity.this, "手机号码不符合格式");
        }
    }

    @Override
    protected void onDestroy() {
        mPersonModel.onDestroy();
        // With isPause true the next queued run returns without reposting, which ends the
        // countdown.
        isPause = true;
        super.onDestroy();
    }
}
