/*
 * A settings screen with rows for changing the password and the bound phone, clearing the cache,
 * opening the agreement page and logging out. On create it shows the current cache size. Clearing
 * asks for confirmation, wipes the cache, and after a fixed delay posted on mHandler reports that
 * it is done. Logout clears the login state, finishes the activities held by FinishActivityManager
 * and opens the login screen.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.dialog.LoadingDialog;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.util.CacheCleanUtil;
import com.melnoro.baseapp.util.FinishActivityManager;
import com.melnoro.baseapp.util.T;

public class ModifyNewsActivity extends BaseMCVActivity {

    @BindView(R.id.personal_modify_rl_phone)
    RelativeLayout mRlPhone;
    @BindView(R.id.personal_modify_rl_pwd)
    RelativeLayout mRlPwd;
    @BindView(R.id.personal_modify_rl_clear)
    RelativeLayout mRlClear;
    @BindView(R.id.personal_modify_tv_num)
    TextView mTvNum;
    @BindView(R.id.personal_modify_rl_about)
    RelativeLayout mRlAbout;
    @BindView(R.id.personal_modify_tv_logout)
    TextView mTvLogout;

    /**
     * Created on the UI thread, so its delayed runnable touches views on that thread; it carries
     * only the post-clear task.
     */
    private final Handler mHandler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_modify_new;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending post-clear runnable, so it can't update the dialog and views after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    //业务初始化
    private void init() {
        try {
            // Any exception while measuring is printed, and the size label keeps its layout text.
            String totalCacheSize = CacheCleanUtil.getTotalCacheSize(getApplicationContext());
            mTvNum.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //修改密码
    @OnClick(R.id.personal_modify_rl_pwd)
    public void clickEditPwd() {
        IntentHelper.openChangePwdActivity(this);
    }

    //修改号码
    @OnClick(R.id.personal_modify_rl_phone)
    public void clickEditPhone() {
        IntentHelper.openChangeBindTelActivity(this);
    }

    //缓存清理
    @OnClick(R.id.personal_modify_rl_clear)
    public void clickClear() {
        final IPhoneDialog dialog = new IPhoneDialog(this);
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        dialog.setTitle("确定清空缓存");
        dialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isShow, String input) {
                dialog.dismiss();
                // Clearing runs synchronously right after the loading dialog appears; the dialog
                // then stays up for a fixed 4000 ms, however long the clearing took.
                loadingDialog.show();
                CacheCleanUtil.clearAllCache(getApplicationContext());
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        T.showShort(ModifyNewsActivity.this, "清除完毕");
                        loadingDialog.dismiss();
                        // The label is set to a fixed "0MB" rather than measured again.
                        mTvNum.setText("0MB");
                    }
                }, 4000);
            }

            @Override
            public void ClickCancel() {
            }
        });
        dialog.show();

    }

    //关于商家
    @OnClick(R.id.personal_modify_rl_about)
    public void clickAbout() {
        //查看服务协议
        IntentHelper.openAgreementActivity(this,0);
    }

    //注销登录
    @OnClick(R.id.personal_modify_tv_logout)
    public void clickLogout() {
        final IPhoneDialog dialog = new IPhoneDialog(this);
        dialog.setTitle("退出登录?");
        dialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
            @Override
            public void onClickSubmit(IPhoneDialog dialog, String content) {
                // The login state is cleared first, then the tracked activities are finished, and
                // then the login screen is started from this activity.
                Const.logout();
                FinishActivityManager.getManager().finishAllActivity();

                IntentHelper.openLoginActivity(ModifyNewsActivity.this);
                T.showShort(ModifyNewsActivity.this,"退出登录成功");

            }
        });
        dialog.show();


    }


}
