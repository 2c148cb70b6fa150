/*
 * Phone-unbinding step that checks the user still has the bound number. firstInit reads that
 * number from Const.getMobile and shows a masked form, clickGetCheckCode asks PersonModel to send
 * a code to it and starts a per-second countdown on mTvGetCaptcha, and clickSubmit hands the typed
 * code to ChangeBindTelActivity and switches it to fragment 4. The model lives from firstInit
 * until onDestroy.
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
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.login.activity.ChangeBindTelActivity;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.T;

public class UntiePhoneFragment extends BaseFragment {

    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.et_Captcha)
    EditText mEtCaptcha;
    @BindView(R.id.tv_getCaptcha)
    TextView mTvGetCaptcha;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private PersonModel mPersonModel;
    /**
     * Null or empty when no number is bound; code requests are then refused with a toast.
     */
    private String mTel;
    private int mSecond = 60;//重发验证码时间
    private Handler mhandle = new Handler();
    //判断获取验证码线程是否需要暂停
    private boolean isPause = false;

    /**
     * 定时器（发送验证码）代码：
     */
    private Runnable timeRunable = new Runnable() {

        // Each run posts the next one a second later; at zero it restores the label, sets mSecond
        // back to 60 and stops reposting.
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
        return R.layout.login_fragment_untie_phone;

    }

    @Override
    protected void firstInit() {
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(getActivity());
        mTel = Const.getMobile();
        if (!TextUtils.isEmpty(mTel)) {
            StringBuilder sb = new StringBuilder(mTel);
            // Masks indexes 3 to 6, so a value such as 12345678901 shows as 123****8901.
            sb.replace(3, 7, "****");
            mTvTel.setText("验证码将发送到" + sb.toString());
        }
    }

    @OnClick(R.id.tv_getCaptcha)
    public void clickGetCheckCode() {
        if (!TextUtils.isEmpty(mTel)) {
            mPersonModel.getInvitationCode(mTel, 3, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean isSuccess, BaseJson res, int id) {
                    if (isSuccess&&res.getCode()==1){
                        // A countdown starts only when none is running, and the toast is shown
                        // only then, so a success during a countdown shows nothing.
                        if (mSecond == 60) {
                            mhandle.post(timeRunable);
                            T.showShort(getActivity(), "验证码已发送");
                        }
                    }else {
                        T.showShort(getActivity(),"获取验证码失败,"+res.getMsg());
                    }
                }
            });

        } else {
            T.showShort(getActivity(), "请先绑定手机号码");
        }
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        String mCaptcha = mEtCaptcha.getText().toString();

        // An empty captcha stops here with a toast, and the activity is not changed.
        if (TextUtils.isEmpty(mCaptcha)) {
            T.showShort(getActivity(), "请输入验证码");
            return;
        }

        // Assumes a ChangeBindTelActivity host; the entered captcha is passed through setCaptcha.
        ChangeBindTelActivity activity = (ChangeBindTelActivity) getActivity();
        activity.setCaptcha(mCaptcha);
        activity.switchFragment(4);
    }

    @Override
    public void onDestroy() {
        mPersonModel.onDestroy();
        // With isPause true a pending run returns without decrementing or reposting, which ends
        // the countdown.
        isPause=true;
        super.onDestroy();
    }
}
