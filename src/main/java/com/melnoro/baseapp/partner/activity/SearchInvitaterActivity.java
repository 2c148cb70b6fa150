/*
 * Lets the user search for people to invite and send them an invitation. Confirming a name in the
 * search view calls PartnerModel.getToInvite, and the returned list fills a RecyclerView. Tapping
 * a row calls sendInvitations with that row's invite user id. init must run before initSetting,
 * because the row click listener is set on the adapter that init creates. The model is started in
 * init and released in onDestroy.
 */
package com.melnoro.baseapp.partner.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;
import com.melnoro.baseapp.bean.InviterBean;
import com.melnoro.baseapp.model.PartnerModel;
import com.melnoro.baseapp.model.impl.PartnerModelImpl;
import com.melnoro.baseapp.partner.adapter.InviterAdapter;
import com.melnoro.baseapp.partner.widget.SearchView;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;
import java.util.List;

public class SearchInvitaterActivity extends BaseMCVActivity{

    @BindView(R.id.sv_user)
    SearchView mSvUser;
    @BindView(R.id.rv_inviter)
    RefreshRecyclerView mRvInviter;

    private InviterAdapter mInviterAdapter;
    /**
     * Each successful search replaces this list wholesale; results are never merged with earlier
     * ones.
     */
    private List<InviterBean> mList;
    private PartnerModel mPartnerModel;


    @Override
    protected int getLayoutId() {
        return R.layout.partner_activity_invitation_search;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("合伙人中心");
        init();
        initSetting();
    }

    private void init(){
        mPartnerModel = new PartnerModelImpl();
        mPartnerModel.onStart(this);
        mInviterAdapter = new InviterAdapter();
        mList = new ArrayList<>();
        mRvInviter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvInviter.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvInviter.setAdapter(mInviterAdapter);
        // Pull-to-refresh is off, so the list changes only through a search.
        mRvInviter.setRefreshable(false);
    }

    private void initSetting(){
        //监听事件搜索
        mSvUser.setOnSearchViewTextChangedListener(new SearchView.OnSearchViewTextChangedListener(){
            @Override
            public void onTextChanged(String txt) {

            }

            @Override
            public void onClickDown(String txt) {
                if(TextUtils.isEmpty(txt)){
                    T.showShort(SearchInvitaterActivity.this,"请输入用户名");
                    return;
                }
                mPartnerModel.getToInvite(txt,new BeanCallback<BaseJson<List<InviterBean>>>(){
                    @Override
                    public void response(boolean success, BaseJson<List<InviterBean>> response, int id) {
                        // A failed call or a code other than 1 leaves the previous results in
                        // place and shows no message.
                        if(success && response.getCode() == 1){
                            mList = response.getData();
                            mRvInviter.setDataList(mList);
                            mInviterAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        mInviterAdapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                // The cast throws ClassCastException if the holder's data is anything other than
                // an InviterBean.
                InviterBean bean = (InviterBean)holder.getData();
                mPartnerModel.sendInvitations(bean.getInviteUserId(),new BeanCallback<BaseJson>(){
                    @Override
                    public void response(boolean success, BaseJson response, int id) {
                        // Only success is announced; a failed invitation shows nothing.
                        if(success && response.getCode() == 1){
                            T.showShort(SearchInvitaterActivity.this,"已发送邀请");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the model started in init.
        mPartnerModel.onDestroy();
    }
}
