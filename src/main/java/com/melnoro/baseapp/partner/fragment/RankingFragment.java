/*
 * Shows a paged ranking list filtered by a year plus either a quarter or a month. The year,
 * quarter and month pickers write the shared fields mYear, mSeason and mMonth; picking a quarter
 * clears the month and picking a month clears the quarter, and a picker starts a search only once
 * a year and one of the other two are set. Search, pull-to-refresh and load-more all call
 * getRanking with those filters and mPage, stamp every returned row with a time label built from
 * the filters, then update mList and advance mPage. The model is started in firstInit and released
 * in onDestroy.
 */
package com.melnoro.baseapp.partner.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;
import com.melnoro.baseapp.bean.RangkingBean;
import com.melnoro.baseapp.model.PartnerModel;
import com.melnoro.baseapp.model.impl.PartnerModelImpl;
import com.melnoro.baseapp.partner.adapter.RankingAdapter;
import com.melnoro.baseapp.util.T;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 排行榜界面Fragment */
public class RankingFragment extends BaseFragment {

    @BindView(R.id.tv_month)
    TextView mTvMonth;//月份
    @BindView(R.id.rl_month)
    RelativeLayout mRlMonth;//选择月份
    @BindView(R.id.tv_season)
    TextView mTvSeason;//季度
    @BindView(R.id.rl_season)
    RelativeLayout mRlSeason;//选择季度
    @BindView(R.id.tv_year)
    TextView mTvYear;//年份
    @BindView(R.id.rl_year)
    RelativeLayout mRlYear;//选择年份
    @BindView(R.id.rv_ranking)
    RefreshRecyclerView mRvRanking;//列表

    /**
     * Ranking kind passed unchanged to every getRanking call; firstInit reads it back from the
     * "type" argument so it is kept when the fragment is recreated through the empty constructor.
     */
    private int type;//排行榜类型
    /**
     * Next page to request: a search or refresh resets it to 1, and each successful response
     * increments it, so after page 1 loads it holds 2.
     */
    private int mPage = 1;//请求页码
    private RankingAdapter mAdapter;//适配器
    private PartnerModel mPartnerModel;//数据管理类
    private OptionsPickerView mOptionsYear;//年份滚轮选择器
    private OptionsPickerView mOptionsSeason;//季度滚轮选择器
    private OptionsPickerView mOptionsMonth;//月份滚轮选择器
    private List<String> mListYear;//年份列表
    private List<String> mListSeason;//季度列表
    private List<String> mListMonth;//月份列表
    private String mYear;//年份
    /**
     * Each picker stores its choice as 1-based text, so the third quarter is "3" and July is "7";
     * the pickers never leave this and mMonth set at the same time.
     */
    private String mSeason;//季度
    private String mMonth;//月份
    /**
     * Rows currently shown: a search or refresh replaces this list with the response list, and
     * load-more appends to it.
     */
    private List<RangkingBean.RangkingData> mList;
    /**
     * Last successful response; load-more compares mPage with its last page.
     */
    private RangkingBean mBean;

    public RankingFragment() {
    }

    /**
     * The arguments bundle copies type so firstInit can restore it after the system recreates the
     * fragment with the empty constructor.
     */
    public RankingFragment(int type) {
        super();
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.partner_fragment_ranking;
    }

    @Override
    protected void firstInit() {
        // With no arguments, type keeps its default of 0.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        mPartnerModel = new PartnerModelImpl();
        // Paired with the onDestroy call in onDestroy; requests below go through this started
        // model.
        mPartnerModel.onStart(getActivity());
        mListYear = new ArrayList<>();
        mListSeason = new ArrayList<>();
        mListMonth = new ArrayList<>();
        mList =new ArrayList<>();
        mAdapter = new RankingAdapter();
        mRvRanking.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));//RecyclerView设置线形布局管理
        mRvRanking.setAdapter(mAdapter);
        // The month picker turns the chosen index into index + 1, so this array must list the
        // months in order from the first.
        String[] monthArrary = getContext().getResources().getStringArray(R.array.month);
        for (String month : monthArrary) {
            mListMonth.add(month);
        }
        // Quarter names in order, because the quarter picker stores index + 1 as the quarter
        // number.
        mListSeason.add("第一季度");
        mListSeason.add("第二季度");
        mListSeason.add("第三季度");
        mListSeason.add("第四季度");
        //设置下拉刷新监听
        mRvRanking.setRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 with whatever filters are set.
                mPage = 1;
                mPartnerModel.getRanking(type, mPage, mYear, mSeason, mMonth, new BeanCallback<BaseJson<RangkingBean>>() {
                    @Override
                    public void response(boolean success, BaseJson<RangkingBean> response, int id) {
                        // The shown rows are cleared before the result is checked, so a failed
                        // refresh leaves the list empty.
                        mRvRanking.getDataList().clear();
                        if (success && response.getCode() == 1) {
                            // Time label per row: with no quarter it is year-month, e.g. month "7"
                            // gives "<year>-7月"; when the month is empty, the second check sets it
                            // to year-quarter, e.g. "<year>-3季".
                            for(Iterator<RangkingBean.RangkingData> it=response.getData().getLists().iterator();it.hasNext();){
                                String sm = "";
                                if(TextUtils.isEmpty(mSeason)){
                                    sm = ""+mYear+"-"+mMonth+"月";
                                }if(TextUtils.isEmpty(mMonth)){
                                    sm = ""+mYear+"-"+mSeason+"季";
                                }
                                it.next().setTime(sm);
                            }
                            mBean = response.getData();
                            mList = mBean.getLists();
                            mRvRanking.setDataList(mList);
                            // After page 1 this becomes 2, so the next load-more asks for the
                            // following page.
                            mPage++;
                        }
                        mRvRanking.finishRefreshing();
                    }
                });
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                mPartnerModel.getRanking(type, mPage, mYear, mSeason, mMonth, new BeanCallback<BaseJson<RangkingBean>>() {
                    @Override
                    public void response(boolean success, BaseJson<RangkingBean> response, int id) {
                        // Rows are appended only while mPage is within the last page reported by
                        // the previous response, or when no page has loaded yet.
                        if (success && response.getCode() == 1 && (mBean == null || mPage<=mBean.getLastPage())) {
                            for(Iterator<RangkingBean.RangkingData> it=response.getData().getLists().iterator();it.hasNext();){
                                String sm = "";
                                if(TextUtils.isEmpty(mSeason)){
                                    sm = ""+mYear+"-"+mMonth+"月";
                                }if(TextUtils.isEmpty(mMonth)){
                                    sm = ""+mYear+"-"+mSeason+"季";
                                }
                                it.next().setTime(sm);
                            }
                            mBean = response.getData();
                            // Appends the new page after the rows already held, keeping page
                            // order.
                            mList.addAll(mBean.getLists());
                            mRvRanking.setDataList(mList);
                            mPage++;
                        }
                        // Runs whether or not rows were added, so the load-more indicator stops
                        // after every response.
                        mRvRanking.finishLoadMore();
                    }
                });
            }
        });
        initOptions();
    }

    private void initOptions() {
        //年份选择器
        mOptionsYear = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes mListYear, which stays empty until getYear succeeds.
                mYear = mListYear.get(options1);//设置年份
                mTvYear.setText(mYear);
                // The year is stored and shown before this check, so a later quarter or month
                // choice can search with it.
                if (TextUtils.isEmpty(mSeason) && TextUtils.isEmpty(mMonth)) {
                    T.showShort(getActivity(), "请选择季度或月份");
                    return;
                }
                search();
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("年份")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(false)//设置是否联动
                .setCyclic(false, false, false)//循环与否
                .setLabels("年", null, null)//设置选择的三级单位
                .setOutSideCancelable(false)//点击外部是否dismiss
                .build();
        //季度选择器
        mOptionsSeason = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Setting a quarter clears the month value and its label, so the request carries
                // only one of the two.
                mSeason = String.valueOf(options1 + 1);//设置季度
                mMonth = null;
                mTvSeason.setText(mListSeason.get(options1));
                mTvMonth.setText("");
                if (TextUtils.isEmpty(mYear)) {
                    T.showShort(getActivity(), "请选择年份");
                    return;
                }
                search();
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("季度")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(false)//设置是否联动
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部是否dismiss
                .build();
        //月份选择器
        mOptionsMonth = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Clears the quarter for the same reason the quarter picker clears the month.
                mMonth = String.valueOf(options1 + 1);//设置月份
                mSeason = null;
                mTvMonth.setText(mMonth + "月");
                mTvSeason.setText("");
                if (TextUtils.isEmpty(mYear)) {
                    T.showShort(getActivity(), "请选择年份");
                    return;
                }
                search();
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("月份")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(false)//设置是否联动
                .setCyclic(false, false, false)//循环与否
                .setLabels("月", null, null)//设置选择的三级单位
                .setOutSideCancelable(false)//点击外部是否dismiss
                .build();
        // The month and quarter lists are fixed, so their pickers are filled now; the year picker
        // is filled only when getYear returns.
        mOptionsMonth.setPicker(mListMonth);
        mOptionsSeason.setPicker(mListSeason);
        //年份
        mPartnerModel.getYear(new BeanCallback<BaseJson<List<String>>>() {
            @Override
            public void response(boolean success, BaseJson<List<String>> response, int id) {
                if (success && response.getCode() == 1) {
                    // The server list replaces the empty list, and the year callback reads its
                    // entries by index.
                    mListYear = response.getData();
                    mOptionsYear.setPicker(mListYear);
                }
            }
        });
    }

    /** 搜索 */
    private void search() {
        //新的查询从第一页开始
        mPage = 1;
        // Unlike refresh, search clears nothing before the response arrives, so a failed request
        // leaves the previous rows showing.
        mPartnerModel.getRanking(type, mPage, mYear, mSeason, mMonth, new BeanCallback<BaseJson<RangkingBean>>() {
            @Override
            public void response(boolean success, BaseJson<RangkingBean> response, int id) {
                if (success && response.getCode() == 1) {
                    for(Iterator<RangkingBean.RangkingData> it=response.getData().getLists().iterator();it.hasNext();){
                        String sm = "";
                        if(TextUtils.isEmpty(mSeason)){
                            sm = ""+mYear+"-"+mMonth+"月";
                        }if(TextUtils.isEmpty(mMonth)){
                            sm = ""+mYear+"-"+mSeason+"季";
                        }
                        it.next().setTime(sm);
                    }
                    mBean = response.getData();
                    mList = mBean.getLists();
                    mRvRanking.setDataList(mList);
                    mPage++;
                }
            }
        });
    }

    @OnClick(R.id.rl_year)
    public void onClickYear() {
        mOptionsYear.show();//显示年份滚轮选择器
    }

    @OnClick(R.id.rl_season)
    public void onClickSeason() {
        mOptionsSeason.show();//显示季度滚轮选择器
    }

    @OnClick(R.id.rl_month)
    public void onClickMonth() {
        mOptionsMonth.show();//显示月份滚轮选择器
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the model started in firstInit, after the base class has run its own teardown.
        mPartnerModel.onDestroy();
    }
}
