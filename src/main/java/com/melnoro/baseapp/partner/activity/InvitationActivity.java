/*
 * Shows the partner centre: a non-refreshable list of inviters loaded from PartnerModel, and a
 * button that opens the inviter search screen. onCreate sets up the model, the adapter and the
 * list view first, then requests the list. The request callback replaces the list and pushes it
 * into the RefreshRecyclerView. The model is started in init and destroyed in onDestroy.
 */
package com.melnoro.baseapp.partner.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;
import com.melnoro.baseapp.bean.InviterBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PartnerModel;
import com.melnoro.baseapp.model.impl.PartnerModelImpl;
import com.melnoro.baseapp.partner.adapter.InviterAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvitationActivity extends BaseMCVActivity {

    @BindView(R.id.rv_inviter)
    RefreshRecyclerView mRvInviter;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private PartnerModel mPartnerModel;
    private InviterAdapter mInviterAdapter;
    private List<InviterBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.partner_activity_invitation;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("合伙人中心");
        // init must run before initSetting, because the request callback writes to mRvInviter and
        // mInviterAdapter, which init configures.
        init();
        initSetting();
    }

    private void init() {
        mPartnerModel = new PartnerModelImpl();
        mPartnerModel.onStart(this);
        mInviterAdapter = new InviterAdapter();
        mList = new ArrayList<>();
        mRvInviter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvInviter.setAdapter(mInviterAdapter);
        // Pull-to-refresh is disabled, so the list is loaded only once, when the screen is
        // created.
        mRvInviter.setRefreshable(false);
    }

    private void initSetting() {
        mPartnerModel.getInviterList(new BeanCallback<BaseJson<List<InviterBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<InviterBean>> response, int id) {
                // A failed request or a server code other than 1 leaves the list as it was, with
                // no message shown.
                if (success && response.getCode() == 1) {
                    mList = response.getData();
                    // The new list is handed to the view, then the adapter is told to redraw all
                    // rows.
                    mRvInviter.setDataList(mList);
                    mInviterAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void clickSubmit() {
        IntentHelper.openSearchInvitaterActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPartnerModel.onDestroy();
    }
}
