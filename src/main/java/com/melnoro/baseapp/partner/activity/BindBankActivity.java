/*
 * Collects a card holder's name, bank card number, phone number and SMS code, and submits them to
 * bind a bank card as a step toward becoming a partner. Two models are started with the activity
 * and destroyed with it: PersonModel requests the verification code and PartnerModel performs the
 * binding. Requesting a code starts a 60-second countdown driven by a Handler-posted Runnable,
 * which shares the isPause flag and the mSecond counter with the click handler. A successful bind
 * opens the supply screen with the inviting user's id, posts an EventBus event and closes this
 * screen.
 */
package com.melnoro.baseapp.partner.activity;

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
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PartnerModel;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PartnerModelImpl;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.T;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定银行卡
 */

public class BindBankActivity extends BaseMCVActivity {

    @BindView(R.id.et_person)
    EditText mEtPerson;
    @BindView(R.id.et_bankCode)
    EditText mEtBankCode;
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.et_Captcha)
    EditText mEtCaptcha;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_getCaptcha)
    TextView mTvGetCaptcha;
    private PartnerModel mPartnerModel;
    private PersonModel mPersonModel;
    private String mLevelId;
    private String mInviteUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.partner_activity_tobe1;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("成为合伙人");
        Tuple tuple = IntentHelper.BindBankActivityTuple(getIntent());
        // Only the second tuple item, the inviting user's id, is read here; it is passed on after
        // a successful bind.
        mInviteUserId = (String) tuple.getItem2();
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(this);
        mPartnerModel = new PartnerModelImpl();
        mPartnerModel.onStart(this);
    }

    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        String person = mEtPerson.getText().toString();
        String bankCode = mEtBankCode.getText().toString();
        String tel = mEtTel.getText().toString();
        String strCode = mEtCaptcha.getText().toString();
        if (TextUtils.isEmpty(person)) {
            T.showShort(this, "请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(bankCode)) {
            T.showShort(this, "请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            T.showShort(this, "请输入预留手机号码");
            return;
        }
        if (TextUtils.isEmpty(strCode)) {
            T.showShort(this, "请输入验证码");
            return;
        }
        mPartnerModel.bindBank(tel, strCode, bankCode, person, new BeanCallback<BaseJson>() {
            @Override
            public void response(boolean success, BaseJson response, int id) {
                // A bind counts as successful only when the call succeeded and the server code is
                // 1; anything else shows the server's message.
                if (success && response.getCode() == 1) {
                    T.showShort(BindBankActivity.this, "绑定成功");
                    IntentHelper.openSupplyActivity(BindBankActivity.this, mInviteUserId);
                    // An EventBean carrying 1 is posted to the default bus before finish, so
                    // subscribers elsewhere can react to the new binding.
                    EventBus.getDefault().post(new EventBean<>(1));
                    finish();
                } else {
                    T.showShort(BindBankActivity.this, response.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.tv_getCaptcha)
    public void onClickGaptcha(){
        // isPause is true while no countdown runs; a tap during the countdown is ignored, so a
        // second code cannot be requested early.
        if (!isPause){
            return;
        }
        String tel = mEtTel.getText().toString();
        if (!TextUtils.isEmpty(tel)){
            mPersonModel.getInvitationCode(tel, 6, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean success, BaseJson response, int id) {
                    if (success && response.getCode() == 1){
                        // The countdown must be flagged as running before the Runnable is posted,
                        // since the Runnable does nothing while isPause is true. Posting only at
                        // 60, and removing any queued copy first, keeps a single tick chain alive.
                        isPause = false;
                        if (mSecond == 60){
                            mhandle.removeCallbacks(timeRunable);
                            mhandle.post(timeRunable);
                        }
                    }else {
                        T.showShort(BindBankActivity.this, "获取验证码失败," + response.getMsg());
                    }
                }
            });
        }else {
            T.showShort(this, "请输入手机号码");
        }
    }

    /**
     * Countdown state shared by onClickGaptcha, the Runnable and onDestroy; the Handler runs every
     * tick on the main thread.
     */
    private int mSecond  = 60;
    private Handler mhandle = new Handler();
    private boolean isPause = true;
    /**
     * Each tick lowers mSecond, shows the remaining seconds and reposts itself one second later.
     * Starting at 60, the first tick shows 59. The sixtieth tick reaches 0, restores 60, sets
     * isPause and resets the label. The one further post then exits without reposting, which ends
     * the chain.
     */
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            if (!isPause){
                mSecond --;
                if (mSecond != 0){
                    mTvGetCaptcha.setText(mSecond + "秒后重新获取");
                }else {
                    mSecond = 60;
                    isPause = true;
                    mTvGetCaptcha.setText("获取验证码");
                }
                mhandle.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        mPersonModel.onDestroy();
        mPartnerModel.onDestroy();
        // Setting isPause makes any queued tick return without touching the view or reposting.
        isPause = true;
        super.onDestroy();
    }
}
