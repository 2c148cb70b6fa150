/*
 * Shows a tabbed pager of recommendation categories, with one RecommendFragment per category title
 * fetched from the category model, and opens on the tab whose key matches the category passed in
 * the launching intent. onCreate starts the model, reads the requested key through Router, then
 * requests the titles. Only a successful response with code 1 builds the fragments, the adapter
 * and the tab strip, so the pager stays empty otherwise. The search icon opens the search history
 * screen with request code 1, and onActivityResult shows the returned text in a toast.
 */
package com.melnoro.baseapp.commodity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.adapter.FragmentViewPagerAdapter;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.NoScrollViewPager;
import com.melnoro.baseapp.bean.CategoryTitleBean;
import com.melnoro.baseapp.commodity.fragment.RecommendFragment;
import com.melnoro.baseapp.model.CategoryModel;
import com.melnoro.baseapp.model.impl.CategoryModelImpl;
import com.melnoro.baseapp.util.Router;
import com.melnoro.baseapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseMCVActivity {

    @BindView(R.id.img_back2)
    ImageView imgBack2;
    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

    /**
     * Assigned only inside the title callback, so it stays null until a successful response
     * arrives.
     */
    FragmentViewPagerAdapter adapter;
    CategoryModel mCategoryModel;
    /**
     * Filled in the same order as the titles, so fragment i and titleArray[i] describe the same
     * tab when the adapter is built.
     */
    private List<Fragment> mFragments;
    List<CategoryTitleBean> mTitleList;

    /**
     * Category key from the launching intent, compared with each title's key to choose the
     * starting tab.
     */
    String mCategoryType;

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_activity_recommend;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
        // The model is started with this activity before any request is made, and onDestroy stops
        // it again.
        mCategoryModel =new CategoryModelImpl();
        mCategoryModel.onStart(this);

        Tuple tuple = Router.RecommendActivityPara(getIntent());
        // The first tuple item is cast to String, so any other type here throws
        // ClassCastException.
        mCategoryType = (String) tuple.getItem1();

        mFragments = new ArrayList<>();
        mCategoryModel.getCategoryDetailTitle(new BeanCallback<BaseJson<List<CategoryTitleBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<CategoryTitleBean>> response, int id) {
                if(success && response.getCode() == 1){
                    List<String> titleList = new ArrayList<>();
                    mTitleList = response.getData();
                    // Defaults to the first tab when no key matches or mCategoryType is null. For
                    // keys [a, b, c] and requested "b", the loop sets page to 1. With duplicate
                    // keys the last match wins, because each match overwrites page.
                    int page = 0;
                    for (int i = 0; i < mTitleList.size(); i++) {
                        CategoryTitleBean bean = mTitleList.get(i);
                        titleList.add(bean.getName());
                        mFragments.add(new RecommendFragment( bean.getKey()));

                        if(TextUtils.equals(bean.getKey() , mCategoryType)) page = i ;
                    }
                    // toArray fills the presized array in list order, which keeps titles aligned
                    // with mFragments.
                    String[] titleArray = new String[titleList.size()];
                    titleList.toArray(titleArray);


                    adapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
                    for (int i = 0; i < titleArray.length; i++) {
                        adapter.addFragment(mFragments.get(i), titleArray[i]);
                    }
                    vpContent.setAdapter(adapter);
                    // The tab strip is bound after the pager has its adapter, so it reads the
                    // pages that were just added.
                    stlTitle.setViewPager(vpContent, titleArray);
                    // Selected only after adapter and tabs exist, so the chosen page is shown at
                    // once.
                    vpContent.setCurrentItem(page);
                }
            }
        });

    }

    @OnClick(R.id.img_search)
    public void onSearchClick() {
        // Request code 1 is the value onActivityResult checks for.
        Router.openSearchHistoryActivityForResult(getActivity(), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String searchKey = Router.parseSearchHistoryResult(data);
            ToastUtil.showShort(getContext(), "搜索内容:" + searchKey);
        }
    }

    @Override
    protected void onDestroy() {
        mCategoryModel.onDestroy();
        super.onDestroy();
    }
}
