/*
 * Shows a tabbed pager of type titles from the category model's getCloTypeTitle request, with one
 * CommonCommodityFragment per title built from the title's id parsed as an int. onCreate starts
 * the model and requests the titles. A successful response with code 1 fills the fragments and,
 * when at least one title arrived, builds the adapter and tab strip. The pager opens on its first
 * tab. The search icon opens search history with request code 1, and onActivityResult shows the
 * returned text in a toast.
 */
package com.melnoro.baseapp.commodity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.adapter.FragmentViewPagerAdapter;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.NoScrollViewPager;
import com.melnoro.baseapp.bean.CategoryTitleBean;
import com.melnoro.baseapp.commodity.fragment.CommonCommodityFragment;
import com.melnoro.baseapp.model.CategoryModel;
import com.melnoro.baseapp.model.impl.CategoryModelImpl;
import com.melnoro.baseapp.util.Router;
import com.melnoro.baseapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ZeroTypedActivity extends BaseMCVActivity {

    @BindView(R.id.img_back2)
    ImageView imgBack2;
    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

    /**
     * Set only when a successful response holds at least one title.
     */
    FragmentViewPagerAdapter adapter;
    CategoryModel mCategoryModel;

    /**
     * Fragment i belongs to title i, because both are appended in the same loop.
     */
    private List<Fragment> mFragments;
    List<CategoryTitleBean> mTitleList;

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
        mCategoryModel =new CategoryModelImpl();
        // The model must be started before the title request below is made, and onDestroy stops
        // it.
        mCategoryModel.onStart(this);


        mFragments = new ArrayList<>();

        mCategoryModel.getCloTypeTitle(new BeanCallback<BaseJson<List<CategoryTitleBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<CategoryTitleBean>> response, int id) {
                if(success && response.getCode() == 1){
                    List<String> titleList = new ArrayList<>();
                    mTitleList = response.getData();
                    for (int i = 0; i < mTitleList.size(); i++) {
                        CategoryTitleBean bean = mTitleList.get(i);
                        titleList.add(bean.getName());
                        // The id string is parsed, so "12" gives 12. A non-numeric id throws
                        // NumberFormatException and ends the callback before the pager is built.
                        mFragments.add(new CommonCommodityFragment( Integer.parseInt(bean.getId())));

                    }
                    String[] titleArray = new String[titleList.size()];
                    titleList.toArray(titleArray);
                    // With an empty title list, the adapter and tab strip stay unset and the pager
                    // shows nothing.
                    if(mTitleList != null && mTitleList.size()>0){
                        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
                        for (int i = 0; i < titleArray.length; i++) {
                            adapter.addFragment(mFragments.get(i), titleArray[i]);
                        }
                        vpContent.setAdapter(adapter);
                        // The tab strip is bound only after the pager has its adapter. No
                        // setCurrentItem is called, so the first tab is shown.
                        stlTitle.setViewPager(vpContent, titleArray);
                    }

                }
            }
        });

    }

    @OnClick(R.id.img_search)
    public void onSearchClick() {
        // Request code 1 is matched in onActivityResult.
        Router.openSearchHistoryActivityForResult(getActivity(), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 is shown; all others are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String searchKey = Router.parseSearchHistoryResult(data);
            ToastUtil.showShort(getContext(), "搜索内容:" + searchKey);
        }
    }

    @Override
    protected void onDestroy() {
        // The model is stopped before the base teardown.
        mCategoryModel.onDestroy();
        super.onDestroy();
    }
}
