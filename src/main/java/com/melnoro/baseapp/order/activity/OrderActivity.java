/*
 * Shows purchase orders in five pages, one OrderFragment1 for each status index from 0 to 4,
 * switched either by swiping a ViewPager or by tapping a tab bar. init builds the fragment list
 * and the tab entries from the parallel title and icon arrays. initSetting then wires both widgets
 * to them and opens the page given by the intent's "Page" extra. Each widget's listener moves the
 * other, keeping the selected tab and the visible page in step.
 */
package com.melnoro.baseapp.order.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.adapter.FragmentViewPagerAdapter;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.entity.TabEntity;
import com.melnoro.baseapp.order.fragment.OrderFragment1;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseMCVActivity {


    @BindView(R.id.order_content_vp)
    ViewPager mContentVp;
    @BindView(R.id.order_content_tb)
    CommonTabLayout mContentTb;
    private List<Fragment> mFragmentList;
    private FragmentViewPagerAdapter mPagerAdapter;
    /**
     * Start page index taken from the "Page" extra, defaulting to 0 (the first tab). It is used as
     * both a tab and a page index, so it should lie in 0 to 4.
     */
    private int mPage;

    //tab 名字
    private String[] mTitles = {"全部", "待付款", "待发货", "待收货", "已完成"};
    //Tab 图标
    private int[] mIconUnselectIds = {
            R.mipmap.tab_home, R.mipmap.tab_fenlei, R.mipmap.tab_gouwuche, R.mipmap.tab_geren,
            R.mipmap.tab_geren};
    /**
     * Position i in the titles, selected icons and unselected icons together describes tab i, and
     * index i also matches the fragment built with argument i.
     */
    private int[] mIconSelectIds = {
            R.mipmap.tab_home2, R.mipmap.tab_fenlei2, R.mipmap.tab_gouwuche2, R.mipmap.tab_geren2,
            R.mipmap.tab_geren};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<String> mTitlelist;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_content;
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

    /**
     * 初始化数据
     */
    private void init() {
        setTextTitle("进货订单");
        setFunctionImage(R.mipmap.icon_sousuo);
        showFunctionImage();
        mPage = getIntent().getIntExtra("Page", 0);
        mFragmentList = new ArrayList<>();
        mPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
        mFragmentList.add(new OrderFragment1(0));
        mFragmentList.add(new OrderFragment1(1));
        mFragmentList.add(new OrderFragment1(2));
        mFragmentList.add(new OrderFragment1(3));
        mFragmentList.add(new OrderFragment1(4));
        // The loop runs to mTitles.length, so both icon arrays need at least that many entries.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
    }

    /**
     * 设置初始化
     */
    private void initSetting() {
        mPagerAdapter.setFragments(mFragmentList);
        mContentVp.setAdapter(mPagerAdapter);
        mContentTb.setTabData(mTabEntities);
        mContentVp.setAdapter(mPagerAdapter);
        // Passing false jumps straight to the start page without a scroll animation.
        mContentVp.setCurrentItem(mPage, false);
        mContentTb.setCurrentTab(mPage);
        mContentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mContentTb.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selecting a tab moves the pager, whose onPageSelected then sets the same tab again, so
        // the two calls settle on one position instead of looping.
        mContentTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mContentVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

}
