/*
 * Shows the message centre: notices load page by page into a pull-to-refresh list. Tapping a
 * notice opens its detail screen, or, for message type "2", queries the partner entrance data and
 * routes to the screen that matches the user's application state. onCreate runs init before
 * initSetting because the models and adapter must exist before the list and its listeners are
 * wired. refresh and loadmore share page, mDataList and mNoticeBean, and loadmore depends on the
 * bean that a successful refresh stored.
 */
package com.melnoro.baseapp.notice.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;
import com.melnoro.baseapp.bean.NoticeBean;
import com.melnoro.baseapp.bean.PartnerBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.NoticeModel;
import com.melnoro.baseapp.model.PartnerModel;
import com.melnoro.baseapp.model.impl.NoticeModelImpl;
import com.melnoro.baseapp.model.impl.PartnerModelImpl;
import com.melnoro.baseapp.notice.adapter.NoticeAdapter;
import com.melnoro.baseapp.util.T;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseMCVActivity {
    @BindView(R.id.rv_content)
    RefreshRecyclerView mRvContent;

    private PartnerModel mPartnerModel;
    private NoticeModel mNoticeModel;
    private PartnerBean mPartnerBean;
    private NoticeAdapter mNoticeAdapter;

    /**
     * Next page to request: 1 after a refresh starts, then one past the last page loaded
     * successfully.
     */
    private int page = 1;
    private List<NoticeBean.NoticeData> mDataList;
    /**
     * Latest list response; its last-page value bounds load-more, and it stays null until a
     * request succeeds.
     */
    private NoticeBean mNoticeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.notice_activity_main;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initSetting();
    }

    private void init() {
        setTextTitle("消息中心");
        mDataList = new ArrayList<>();
        mPartnerModel = new PartnerModelImpl();
        mPartnerModel.onStart(this);
        mNoticeModel = new NoticeModelImpl();
        mNoticeModel.onStart(this);
        mNoticeAdapter = new NoticeAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the in-flight requests of both models, which were tagged with this activity in
        // init.
        mPartnerModel.onDestroy();
        mNoticeModel.onDestroy();
    }

    private void initSetting() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvContent.setAdapter(mNoticeAdapter);
        // Pull-down reloads from page 1; pull-up appends the next page.
        mRvContent.setRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadmore();
            }
        });
        mNoticeAdapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder viewHolder) {
                NoticeBean.NoticeData data = (NoticeBean.NoticeData) viewHolder.getData();
                // Type "2" notices open no detail page; their extraId is carried through the
                // partner routing instead. Every other type goes to the detail screen with its
                // extraId and type.
                if (data.getMsgType().equals("2")) {
                    openPartner(data.getExtraId());
                } else {
                    IntentHelper.openNoticeDetailActivity(getActivity(), data.getExtraId(), data.getMsgType());
                }
            }
        });
        mRvContent.startRefresh();
    }

    private void openPartner(final String extraId) {
        // Routing needs a successful response with code 1 and non-null data; otherwise the tap
        // does nothing. Without a bound bank card, the user goes to bank binding. With one,
        // doApply and then audit or payStatus pick the screen, and a value matched by no branch
        // leaves the user where they are.
        mPartnerModel.getEntranceData(new BeanCallback<BaseJson<PartnerBean>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<PartnerBean> response, int id) {
                if (isSuccess && response.getCode() == 1) {
                    mPartnerBean = response.getData();
                    if (mPartnerBean != null) {
                        if (mPartnerBean.isUserBank()) {
                            // No application record, or doApply "0", both lead to the application
                            // form with the notice's extraId.
                            if (mPartnerBean.getApply() == null) {
                                //申请合伙人首页----未申请会员
                                IntentHelper.openSupplyActivity(getActivity(), extraId);
                            } else if (mPartnerBean.getDoApply().equals("0")) {
                                //申请合伙人首页----未申请会员
                                IntentHelper.openSupplyActivity(getActivity(), extraId);
                            } else if (mPartnerBean.getDoApply().equals("1")) {
                                //申请中
                                if (mPartnerBean.getApply().getAudit().equals("0")) {
                                    //一级待审核
                                    IntentHelper.openAuditStateActivity(getActivity(), Integer.parseInt(mPartnerBean.getMember().getLevel()));
                                } else if (mPartnerBean.getApply().getAudit().equals("1")) {
                                    //一级审核通过
                                    IntentHelper.openVoucherActivity(getActivity(), mPartnerBean.getMember().getId(), mPartnerBean.getApply().getId(), mPartnerBean.getMember().getNeedFee());
                                } else if (mPartnerBean.getApply().getAudit().equals("2")) {
                                    //一级拒绝
                                    T.showShort(getActivity(), "您上一次申请失败，请重新提交");
                                    // First-stage rejection: after the toast, the become-partner
                                    // screen reopens with the member id and the same extraId.
                                    IntentHelper.openTobePartnerActivity(getActivity(), mPartnerBean.getMember().getId(), extraId);
                                }
                            } else if (mPartnerBean.getDoApply().equals("2")) {
                                //申请通过
                                if (mPartnerBean.getApply().getPayStatus().equals("0")) {
                                    //二级待审核
                                    IntentHelper.openAuditStateActivity(getActivity(), Integer.parseInt(mPartnerBean.getMember().getLevel()));
                                } else if (mPartnerBean.getApply().getPayStatus().equals("1")) {
                                    //二级审核通过
                                    IntentHelper.openPartnerCenterActivity(getActivity());
                                } else if (mPartnerBean.getApply().getPayStatus().equals("2")) {
                                    //二级审核未通过
                                    T.showShort(getActivity(), "您上一次申请失败，请重新提交");
                                    // Second-stage rejection reopens the voucher screen with the
                                    // same member id, apply id and fee as the approved first
                                    // stage. The pending branches above pass the member level
                                    // through Integer.parseInt, so level must be a decimal integer
                                    // string.
                                    IntentHelper.openVoucherActivity(getActivity(), mPartnerBean.getMember().getId(), mPartnerBean.getApply().getId(), mPartnerBean.getMember().getNeedFee());
                                }
                            }
                        } else {
                            //回到绑定银行卡页面
                            IntentHelper.openBindBankActivity(getActivity(), extraId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads from page 1 and replaces the list rather than appending. finishRefreshing runs
     * whether or not the request succeeded, so the indicator stops once any response arrives.
     */
    private void refresh() {
        page = 1;
        mNoticeModel.getList("" + page, new BeanCallback<BaseJson<NoticeBean>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<NoticeBean> response, int id) {
                if (isSuccess && response.getCode() == 1) {
                    mDataList = response.getData().getLists();
                    mRvContent.setDataList(mDataList);
                    mNoticeBean = response.getData();
                    // A successful first page leaves page at 2 for the next load-more.
                    page++;
                }
                mRvContent.finishRefreshing();
            }
        });
    }

    /**
     * Trace with lastPage 3: refresh loads page 1 and sets page to 2. Two load-mores fetch pages 2
     * and 3, leaving page at 4. The next call finds 4 > 3, shows the no-more-data toast and only
     * closes the footer.
     */
    private void loadmore() {
        // Before any successful load there is no lastPage to compare against, so nothing is
        // requested.
        if (mNoticeBean == null) {
            return;
        }
        if (page <= mNoticeBean.getLastPage()) {
            mNoticeModel.getList("" + page, new BeanCallback<BaseJson<NoticeBean>>() {
                @Override
                public void response(boolean isSuccess, BaseJson<NoticeBean> response, int id) {
                    if (isSuccess && response.getCode() == 1) {
                        // Appends in place to the list that refresh took from its response, then
                        // hands that same list back to the view. page only advances on success, so
                        // a failed page is requested again on the next pull.
                        mDataList.addAll(response.getData().getLists());
                        mRvContent.setDataList(mDataList);
                        mNoticeBean = response.getData();
                        page++;
                    }
                    mRvContent.finishLoadMore();
                }
            });
        } else {
            T.showShort(this, "没有更多数据");
            mRvContent.finishLoadMore();
        }
    }

}
