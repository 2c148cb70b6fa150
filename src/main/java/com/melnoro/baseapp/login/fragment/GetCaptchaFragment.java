/*
 * Step that takes a new phone number. clickGetCheckCode sends the number to
 * PersonModel.changeMobile together with type, captcha and pwd, which setMode1 or setMode2 must
 * fill before the tap, and on success starts timeRunable to count down on mTvGetCaptcha.
 * clickSubmit then sends the number and the typed captcha to checkCaptcha and finishes the host
 * activity when the server accepts them. The model is created in firstInit and stopped in
 * onDestroy.
 */
package com.melnoro.baseapp.login.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.T;

/**
 * 获取验证码
 */
public class GetCaptchaFragment extends BaseFragment {

    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.et_Captcha)
    EditText mEtCaptcha;
    @BindView(R.id.tv_getCaptcha)
    TextView mTvGetCaptcha;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private PersonModel mPersonModel;
    private int mSecond = 60;//发送验证码时间
    private Handler mhandle = new Handler();
    //判断获取验证码线程是否需要暂停
    private boolean isPause = false;
    /**
     * Holds "1" or "2" depending on which setter was called last; if neither was called it stays
     * null and is sent as null.
     */
    private String type;
    private String captcha;
    private String pwd;

    /**
     * 定时器（发送验证码）代码：
     */
    private Runnable timeRunable = new Runnable() {

        // Reaching zero returns without reposting, so the chain ends with mSecond back at 60 and
        // the label restored; each earlier run posts the next one a second later.
        public void run() {
            if (!isPause) {
                mSecond--;
                if (mSecond != 0) {
                    mTvGetCaptcha.setText(mSecond + "秒后重新获取");
                } else {
                    mSecond = 60;
                    mTvGetCaptcha.setText("获取验证码");
                    return;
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
    protected void firstInit() {
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(getActivity());
    }

    @OnClick(R.id.tv_getCaptcha)
    public void clickGetCheckCode() {
        String tel = mEtTel.getText().toString();
        if (!TextUtils.isEmpty(tel)) {
            mPersonModel.changeMobile(type, tel, captcha, pwd, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean isSuccess, BaseJson res, int id) {
                    if (isSuccess&&res.getCode()==1){
                        // mSecond is 60 only while no countdown runs, so a success during a
                        // countdown does not start a second chain.
                        if (mSecond == 60) {
                            mhandle.post(timeRunable);
                        }
                    }else {
                        T.showShort(getActivity(),"获取验证码失败,"+res.getMsg());
                    }
                }
            });
        }else {
            T.showShort(getActivity(),"请输入手机号码");
        }

    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {

        String mCaptcha = mEtCaptcha.getText().toString();
        String tel = mEtTel.getText().toString();

        if (TextUtils.isEmpty(tel)) {
            T.showShort(getActivity(), "请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(mCaptcha)) {
            T.showShort(getActivity(), "请输入验证码");
            return;
        }

        // The typed captcha is checked with type 5, and the server message is shown whether or not
        // the check passed.
        mPersonModel.checkCaptcha(tel,5, mCaptcha, new BeanCallback<BaseJson>() {
            @Override
            public void response(boolean isSuccess, BaseJson res, int id) {
                T.showShort(getActivity(), res.getMsg());
                if (isSuccess && res.getCode() == 1) {
                    //验证成功
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * setMode1 carries a captcha and sets type 1, setMode2 carries a password and sets type 2;
     * only the one called last decides type, while both stored values are sent.
     */
    public void setMode1(String captcha){
        this.captcha=captcha;
        type="1";
    }

    public void setMode2(String pwd){
      this.pwd=pwd;
      type="2";
    }

    @Override
    public void onDestroy() {
        mPersonModel.onDestroy();
        // With isPause true a pending run returns without decrementing or reposting, so the
        // countdown stops.
        isPause = true;
        super.onDestroy();
    }
}
