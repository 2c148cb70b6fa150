/*
 * Edits one profile value (user name, nickname or gender), chosen by a request code read from the
 * launch intent. init sets up the shared layout for that mode: the text modes show the edit field
 * prefilled from Const, while gender mode hides it and shows two selectable rows whose check icons
 * follow mGenderCode. The confirm button sends the value through PersonModel. On a response with
 * code 1, the new value is written back to Const and a ChangeNn event is posted on EventBus. The
 * model is started in init and stopped in onDestroy.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.api.RequestCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.T;

import org.greenrobot.eventbus.EventBus;

public class ModifyNnActivity extends BaseMCVActivity {

    @BindView(R.id.personal_nn_et_title)
    EditText mEtTitle;
    @BindView(R.id.personal_nn_tv_tip1)
    TextView mTvTip1;
    @BindView(R.id.personal_nn_tv_tip2)
    TextView mTvTip2;
    @BindView(R.id.personal_nn_rl_male)
    RelativeLayout mRlMale;
    @BindView(R.id.personal_nn_rl_female)
    RelativeLayout mRlFemale;
    @BindView(R.id.personal_nn_ll_male)
    LinearLayout mLlMale;
    @BindView(R.id.personal_nn_iv_male)
    ImageView mIvMale;
    @BindView(R.id.personal_nn_iv_female)
    ImageView mIvFemale;

    /**
     * Mode selector taken from the intent; a value that matches no case leaves the screen untitled
     * and makes confirm do nothing.
     */
    private int mRequestCode;
    private PersonModel mPersonModel;
    /**
     * Working gender selection, where "0" shows the female check and "1" the male one; read from
     * Const in gender mode, changed by the row clicks, and stored back only after the server
     * accepts it.
     */
    private String mGenderCode;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_modify_nn;
    }


    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initSetting();
    }

    private void init() {

        Tuple tuple = IntentHelper.ModifyNnActivityGetPara(getIntent());
        // The first tuple item is unboxed to int, so it must be a non-null Integer.
        mRequestCode = (Integer) tuple.getItem1();

        mPersonModel = new PersonModelImpl();
        // Paired with mPersonModel.onDestroy in onDestroy.
        mPersonModel.onStart(this);

        switch (mRequestCode) {
            case RequestCode.Name:
                setTextTitle("修改用户名");
                mEtTitle.setHint("输入用户名");
                // Only the name mode shows both tips; the nickname mode shows just the first.
                mTvTip1.setVisibility(View.VISIBLE);
                mTvTip2.setVisibility(View.VISIBLE);
                mEtTitle.setText(Const.getUserName());
                break;
            case RequestCode.Nick:
                setTextTitle("修改昵称");
                mEtTitle.setHint("输入昵称");
                mTvTip1.setVisibility(View.VISIBLE);
                mEtTitle.setText(Const.getUserNick());
                break;
            case RequestCode.Gender:
                setTextTitle("修改性别");
                mTvTip1.setVisibility(View.GONE);
                mEtTitle.setVisibility(View.GONE);
                mLlMale.setVisibility(View.VISIBLE);
                mGenderCode = Const.getGender();
                // Example: a stored "0" shows the female check and "1" the male check; any other
                // value shows neither and is kept as the selection.
                if (mGenderCode.equals("0")) {
                    mIvFemale.setVisibility(View.VISIBLE);
                } else if (mGenderCode.equals("1")) {
                    mIvMale.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Applied in every mode, including unmatched request codes.
        setFunctionText("确认");
    }

    private void initSetting() {


    }

    @Override
    public void onFunctionClick() {
        switch (mRequestCode) {
            case RequestCode.Name:
                // Captured as final so the callback saves exactly the value that was sent, even if
                // the field is edited while the request is pending.
                final String name = mEtTitle.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    mPersonModel.modifyName(name, new BeanCallback<BaseJson>() {
                        @Override
                        public void response(boolean b, BaseJson data, int errorId) {
                            // Success needs both a completed call (b) and a server code of 1;
                            // anything else shows the failure toast with the server message.
                            if (b && data.getCode() == 1) {
                                T.showShort(ModifyNnActivity.this, "用户名修改成功");
                                Const.setUserName(name);
                                EventBus.getDefault().post(new EventBean<>(EventCode.ChangeNn));
                                // Only the name mode closes the screen on success; the nickname
                                // and gender modes stay open.
                                finish();
                            } else {
                                T.showShort(ModifyNnActivity.this, "用户名修改失败," + data.getMsg());
                            }
                        }
                    });
                } else {
                    // Empty input is rejected locally, without a request.
                    T.showShort(this, "用户名不能为空");
                }
                break;
            case RequestCode.Nick:
                final String nick = mEtTitle.getText().toString();
                if (!TextUtils.isEmpty(nick)) {
                    mPersonModel.modifyNick(nick, new BeanCallback<BaseJson>() {
                        @Override
                        public void response(boolean b, BaseJson data, int errorId) {
                            if (b && data.getCode() == 1) {
                                T.showShort(ModifyNnActivity.this, "昵称修改成功");
                                Const.setUserNick(nick);
                                EventBus.getDefault().post(new EventBean<>(EventCode.ChangeNn));
                            } else {
                                T.showShort(ModifyNnActivity.this, "昵称修改失败," + data.getMsg());
                            }
                        }
                    });
                } else {
                    T.showShort(this, "昵称不能为空");
                }
                break;
            case RequestCode.Gender:
                // No local check here: the current selection is sent even if it equals the stored
                // gender.
                mPersonModel.ModifyGender(mGenderCode, new BeanCallback<BaseJson>() {
                    @Override
                    public void response(boolean b, BaseJson data, int errorId) {
                        if (b && data.getCode() == 1) {
                            T.showShort(ModifyNnActivity.this, "性别修改成功");
                            // Const changes only here, so a failed request leaves the stored
                            // gender as it was.
                            Const.setGender(mGenderCode);
                            EventBus.getDefault().post(new EventBean<>(EventCode.ChangeNn));
                        } else {
                            T.showShort(ModifyNnActivity.this, "性别修改失败," + data.getMsg());
                        }
                    }
                });
                break;
        }
    }

    @OnClick(R.id.personal_nn_rl_female)
    public void clickFemale() {
        mGenderCode = "0";
        mIvFemale.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the hidden icon's space in the layout.
        mIvMale.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.personal_nn_rl_male)
    public void clickMale() {
        mGenderCode = "1";
        mIvFemale.setVisibility(View.INVISIBLE);
        mIvMale.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Stops the model started in init before the base class tears down.
        mPersonModel.onDestroy();
        super.onDestroy();
    }
}
