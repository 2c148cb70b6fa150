/*
 * Shows the user's partner status screen. On creation, and again each time the screen returns, it
 * asks PartnerModel for one PartnerBean. It fills the period, count and level labels from that
 * bean and keeps the bean in mPartnerBean. The apply button reads the stored bean's apply, audit
 * and payment codes to pick which follow-up screen IntentHelper opens, while the invitation button
 * and the ranking row open fixed screens. The model is started in onCreate before the first
 * request and released in onDestroy.
 */
package com.melnoro.baseapp.partner.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.PartnerBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PartnerModel;
import com.melnoro.baseapp.model.impl.PartnerModelImpl;
import com.melnoro.baseapp.util.T;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PartnerCenterActivity extends BaseMCVActivity {

    /**
     * Started in onCreate and released in onDestroy; every data request on this screen goes
     * through it.
     */
    private PartnerModel mPartnerModel;

    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_time1)
    TextView mTvTime1;
    @BindView(R.id.tv_money1)
    TextView mTvMoney1;
    @BindView(R.id.tv_time2)
    TextView mTvTime2;
    @BindView(R.id.tv_money2)
    TextView mTvMoney2;
    @BindView(R.id.btn_apply)
    Button mBtnApply;
    @BindView(R.id.tv_time3)
    TextView mTvTime3;
    @BindView(R.id.tv_money3)
    TextView mTvMoney3;
    @BindView(R.id.btn_invitation)
    Button mBtnInvitation;
    @BindView(R.id.ll_ranking)
    LinearLayout mLlRanking;

    /**
     * Latest server result. Each successful response replaces it, and clickApply reads it to
     * choose the next screen.
     */
    private PartnerBean mPartnerBean;

    @Override
    protected int getLayoutId() {
        return R.layout.partner_activity_center;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("合伙人中心");
        mPartnerModel = new PartnerModelImpl();
        // The model must be started before getData issues its first request.
        mPartnerModel.onStart(this);
        getData();
    }

    private void getData() {
        // A response counts only when the call succeeded and the code equals 1. Any other outcome
        // shows a request-failed toast and closes the activity.
        mPartnerModel.getAllData(
                new BeanCallback<BaseJson<PartnerBean>>(this, true, null) {
                    @Override
                    public void response(boolean success, BaseJson<PartnerBean> response, int id) {
                        if (success && response.getCode() == 1) {
                            mPartnerBean = response.getData();
                            // The same period string, first day " - " last day, feeds all three
                            // time labels below.
                            String time = timeslashData(mPartnerBean.getFirstday())+ " - " +
                                    timeslashData(mPartnerBean.getLastday());
                            mTvTime1.setText(time);
                            mTvMoney1.setText(String.valueOf(mPartnerBean.getMyCount()));
                            // A null member means no partner level yet, so the label shows not
                            // applied. Member ids 1 to 4 pick one of four level titles; any other
                            // id leaves level null, which clears the label.
                            if (mPartnerBean.getMember() != null) {
                                String level = null;
                                switch (mPartnerBean.getMember().getId()) {
                                    case 1:
                                        level = "站·略·合·伙·人";
                                        break;
                                    case 2:
                                        level = "公·司·合·伙·人";
                                        break;
                                    case 3:
                                        level = "城·市·合·伙·人";
                                        break;
                                    case 4:
                                        level = "区·域·合·伙·人";
                                        break;
                                }
                                mTvLevel.setText(level);
                            } else {
                                mTvLevel.setText("未申请");
                            }
                            if (!TextUtils.isEmpty(time)) {
                                mTvTime2.setVisibility(View.VISIBLE);
                                mTvTime2.setText(time);
                            }
                            // The button text becomes the upgrade label on every successful load,
                            // whatever the apply state.
                            mBtnApply.setText("去升级");
                            mTvMoney2.setText(String.valueOf(mPartnerBean.getSonCount()));
                            // 可以邀请
                            if (mPartnerBean.isDoInvite()) {
                                mTvTime3.setText(time);
                                mTvMoney3.setText(String.valueOf(mPartnerBean.getInviteCount()));
                            }
                        }else{
                            T.showShort(PartnerCenterActivity.this,"请求数据失败");
                            finish();
                        }
                    }
                }
        );
    }

    /**
     * Routes by the stored bean's doApply code. With "0" (no application) it opens the supply
     * screen if a bank account is bound, otherwise the bind-bank screen. With "1" it branches on
     * the audit code, and with "2" on the pay status code. Codes outside these sets do nothing. It
     * reads mPartnerBean, so a successful getData must come first.
     */
    @OnClick(R.id.btn_apply)
    public void clickApply() {
        // 0表示没申请
        if (mPartnerBean.getDoApply().equals("0")) {
            if (mPartnerBean.isUserBank()) {
                IntentHelper.openSupplyActivity(this, mPartnerBean.getInviteUserId());
            } else {
                IntentHelper.openBindBankActivity(this, mPartnerBean.getInviteUserId());
            }
        } else if (mPartnerBean.getDoApply().equals("1")) {
            // 0、申请等级审核中，1、上传凭证，2、审核不通过请重新申请
            if (mPartnerBean.getApply().getAudit().equals("0")) {
                // The member level arrives as a string and is parsed here; a non-numeric level
                // throws NumberFormatException.
                IntentHelper.openAuditStateActivity(this, Integer.parseInt(mPartnerBean.getMember().getLevel()));
            } else if(mPartnerBean.getApply().getAudit().equals("1")){
                IntentHelper.openVoucherActivity(this, mPartnerBean.getMember().getId(), mPartnerBean.getApply().getId(), mPartnerBean.getMember().getNeedFee());
            }else if(mPartnerBean.getApply().getAudit().equals("2")){
                // Audit "2" means the last application was rejected: show a toast, then reopen the
                // apply form with the member id and inviter id.
                T.showShort(this,"您上一次申请失败，请重新提交");
                IntentHelper.openTobePartnerActivity(this,mPartnerBean.getMember().getId(),mPartnerBean.getInviteUserId());
            }
        }else if(mPartnerBean.getDoApply().equals("2")){
            // 0、审核中，2、缴费失败，重新上传凭证
            if(mPartnerBean.getApply().getPayStatus().equals("0")){
                // Pay status "0" shows the review-state screen, "1" starts again from the supply
                // screen, and "2" reopens voucher upload for the same apply id and fee.
                IntentHelper.openAuditStateActivity(this, Integer.parseInt(mPartnerBean.getMember().getLevel()));
            }else if(mPartnerBean.getApply().getPayStatus().equals("1")){
                IntentHelper.openSupplyActivity(this, mPartnerBean.getInviteUserId());
            }else if(mPartnerBean.getApply().getPayStatus().equals("2")){
                T.showShort(this,"您上一次申请失败，请重新提交");
                IntentHelper.openVoucherActivity(this, mPartnerBean.getMember().getId(), mPartnerBean.getApply().getId(), mPartnerBean.getMember().getNeedFee());
            }

        }
    }

    @OnClick(R.id.btn_invitation)
    public void clickInvitation() {
        IntentHelper.openInvitationActivity(this);
    }

    @OnClick(R.id.ll_ranking)
    public void clickRankingActivity(){
        IntentHelper.openRankingActivity(this);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    /**
     * Takes seconds since the epoch and multiplies by 1000 for Date's milliseconds. For example,
     * 86400 gives 1970/01/02 in a UTC time zone. The result follows the device's default zone.
     */
    public String timeslashData(long time){
        SimpleDateFormat  sdr = new SimpleDateFormat("yyyy/MM/dd");
        return sdr.format(new Date(time * 1000));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the model started in onCreate.
        mPartnerModel.onDestroy();
    }
}
