/*
 * Shows an applicant which partner level was approved, the fee to pay, and a list of bank accounts
 * to pay into, then moves on to the voucher upload screen. The level id, application id and fee
 * come from the launching intent. The level id picks the level name shown in the title and is
 * passed on, together with the application id. The bank list is fetched once through PartnerModel
 * and shown in a RefreshRecyclerView with refresh and load-more turned off.
 */
package com.melnoro.baseapp.partner.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;
import com.melnoro.baseapp.bean.BankBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PartnerModel;
import com.melnoro.baseapp.model.impl.PartnerModelImpl;
import com.melnoro.baseapp.partner.adapter.BankAdapter;

import java.util.ArrayList;
import java.util.List;

public class VoucherActivity extends BaseMCVActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.rv_bank)
    RefreshRecyclerView mRvBank;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private PartnerModel mPartnerModel;
    private List<BankBean> mBankList;
    private BankAdapter mBankAdapter;
    /**
     * The head, level name and foot are joined into one title, and their lengths set the bounds of
     * the color spans.
     */
    private String mStrHead = "您申请的 ";
    private String mStrFoot = "已通过审核\n请汇款至以下指定账号（选一）";
    private String mStrLevel;
    private int mLevelId;
    private String mApplyId;
    private String mNeedFee;

    @Override
    protected int getLayoutId() {
        return R.layout.partner_activity_tobe4;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("成为合伙人");

        mPartnerModel = new PartnerModelImpl();
        mPartnerModel.onStart(this);

        Tuple tuple = IntentHelper.VoucherActivityTuple(getIntent());
        mLevelId = (Integer) tuple.getItem1();
        mApplyId = (String) tuple.getItem2();
        mNeedFee = (String) tuple.getItem3();

        // Maps level ids 1 to 4 to their display names.
        switch (mLevelId) {
            case 1:
                mStrLevel = "站·略·合·伙·人";
                break;
            case 2:
                mStrLevel = "公·司·合·伙·人";
                break;
            case 3:
                mStrLevel = "城·市·合·伙·人";
                break;
            case 4:
                mStrLevel = "区·域·合·伙·人";
                break;
        }

        // The head is 5 characters and each level name 9, so the red span covers 5 to 14, and the
        // 20-character foot is black from 14 to 34.
        SpannableStringBuilder style = new SpannableStringBuilder(mStrHead + mStrLevel + mStrFoot);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, mStrHead.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF352E")), mStrHead.length(), mStrHead.length() + mStrLevel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), mStrHead.length() + mStrLevel.length(), mStrHead.length() + mStrLevel.length() + mStrFoot.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The fee string is shown exactly as received, with no number formatting.
        mTvMoney.setText("汇款金额：" + mNeedFee + "元");
        mTvTitle.setText(style);

        // Starts empty and is replaced by the fetched list; a failed fetch leaves it empty and
        // shows no message.
        mBankList = new ArrayList<>();
        mBankAdapter = new BankAdapter();

        mRvBank.setEnableLoadmore(false);
        mRvBank.setEnableRefresh(false);
        mRvBank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvBank.setAdapter(mBankAdapter);

        // The request is asynchronous, so the bank rows appear after onCreate has returned.
        mPartnerModel.getBankData(new BeanCallback<BaseJson<List<BankBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<BankBean>> response, int id) {
                if (success && response.getCode() == 1) {
                    mBankList = response.getData();
                    mRvBank.setDataList(mBankList);
                    // The adapter is notified after the data list is set, so the rows redraw.
                    mBankAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        // Passes the level and application ids on, and finish removes this screen from the back
        // stack.
        IntentHelper.openUploadPayBankActivity(this, mLevelId, mApplyId);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onStart call in onCreate.
        mPartnerModel.onDestroy();
    }

}
