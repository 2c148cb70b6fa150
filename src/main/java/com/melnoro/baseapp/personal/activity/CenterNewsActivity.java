/*
 * Shows the message centre list in a RefreshRecyclerView backed by CenterNewsAdapter. init creates
 * the adapter, the data list and the NewsModelImpl, then initSetting attaches the adapter, the
 * data, a vertical layout manager and divider lines, and requests the news for page mPage.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.RefreshRecyclerView;
import com.melnoro.baseapp.model.NewsModel;
import com.melnoro.baseapp.model.impl.NewsModelImpl;
import com.melnoro.baseapp.personal.adapter.CenterNewsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CenterNewsActivity extends BaseMCVActivity {

    @BindView(R.id.rv_content)
    RefreshRecyclerView mRvContent;

    private CenterNewsAdapter mAdapter;
    /**
     * Raw List with no element type; the same list object is handed to RefreshRecyclerView through
     * setDataList.
     */
    private List mDataList;

    /**
     * Never assigned in this class, so the request asks for page 0.
     */
    private int mPage;
    private NewsModel mNewsModel;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_news_center;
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

        mAdapter = new CenterNewsAdapter();
        mDataList = new ArrayList();

        mNewsModel = new NewsModelImpl();

        mDataList.add(1);
        mDataList.add(1);
        mDataList.add(1);
    }

    private void initSetting() {
        // The adapter, data list and layout are all in place before the news request starts.
        mRvContent.setAdapter(mAdapter);
        mRvContent.setDataList(mDataList);
        mRvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Draws a divider line between rows, oriented for the vertical list.
        mRvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mNewsModel.getAllNews(mPage, new BeanCallback() {
            @Override
            public void response(boolean success, Object response, int id) {

            }
        });
    }
}
