/*
 * Shows two ranking lists in a ViewPager with a tab bar above it. There is one RankingFragment per
 * list, built with type 1 and type 2, and one tab entity per title with selected and unselected
 * icons. A page change sets the current tab, and a tab tap sets the current page, so each control
 * keeps the other in step.
 */
package com.melnoro.baseapp.partner.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.melnoro.baseapp.partner.fragment.RankingFragment;

import java.util.ArrayList;

public class RankingActivity extends BaseMCVActivity {
    @BindView(R.id.tab_rankings)
    CommonTabLayout mTabRankings;
    @BindView(R.id.vp_rankings)
    ViewPager mVpRankings;

    private FragmentViewPagerAdapter mPagerAdapter;

    /**
     * Titles and both icon arrays are read by the same index. All three must have the same length
     * and the same order as the fragments added below, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles = {"子账号排行榜", "伙伴排行榜"};
    private int[] mIconUnselectIds = {
            R.mipmap.tab_home, R.mipmap.tab_fenlei
    };
    private int[] mIconSelectIds = {
            R.mipmap.tab_home2, R.mipmap.tab_fenlei2
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.partner_activity_rangkings;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("业绩排行榜");
        mPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // Fragment order must match mTitles: page 0 is type 1 and page 1 is type 2.
        mPagerAdapter.addFragment(new RankingFragment(1), "1");
        mPagerAdapter.addFragment(new RankingFragment(2), "2");

        mVpRankings.setAdapter(mPagerAdapter);

        // setTabData gives the tab bar its entries before the listeners can call setCurrentTab.
        mTabRankings.setTabData(mTabEntities);
        mVpRankings.setAdapter(mPagerAdapter);
        //设置关联后，点击事件的切换需要交给CommonTabLayout来处理了，
        // 所以要在OnPageChangeListener的onPageSelected()中调用
        // CommonTabLayout.setCurrentTab(int currentTab)或者CommonTabLayout.setCurrentTab(int currentTab, boolean smoothScroll)
        mVpRankings.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabRankings.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabRankings.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab index equals page index, so a tap moves the pager straight to that page.
                mVpRankings.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


}
