/*
 * Shows a tabbed pager of rush-sale types: a local "全部" entry with id 0 comes first, followed by
 * the types fetched from the category model. Each tab holds a RushFragment built with the fixed
 * string "9" and that type's id. init starts the model, reads the starting tab index from the
 * "Page" int extra, and then requests the titles. Only a successful response with code 1 builds
 * the adapter, the tab strip and the selection. The search icon opens search history with request
 * code 1.
 */
package com.melnoro.baseapp.commodity.activity;

import android.os.Bundle;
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
import com.melnoro.baseapp.bean.RushTitleBean;
import com.melnoro.baseapp.commodity.fragment.RushFragment;
import com.melnoro.baseapp.model.CategoryModel;
import com.melnoro.baseapp.model.impl.CategoryModelImpl;
import com.melnoro.baseapp.util.Router;

import java.util.ArrayList;
import java.util.List;

public class RushActivity extends BaseMCVActivity {

    @BindView(R.id.img_back2)
    ImageView mImgBack2;
    @BindView(R.id.stl_title)
    SlidingTabLayout mStlTitle;
    @BindView(R.id.img_search)
    ImageView mImgSearch;
    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;

    private CategoryModel mCategoryModel;
    /**
     * Index i in this list is tab i: the local "全部" entry followed by the fetched types.
     */
    private List<RushTitleBean> mList;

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
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, the reverse of the order RecommendActivity uses.
        mCategoryModel.onDestroy();
    }

    private void init() {
        this.hideActionBar();
        mCategoryModel = new CategoryModelImpl();
        mCategoryModel.onStart(this);

        // A tab index, not a category key, defaulting to 0. Because "全部" sits at index 0, Page = 1
        // selects the first fetched type.
        int page = getIntent().getIntExtra("Page",0);

        mList = new ArrayList<>();
        mCategoryModel.getRushTypeTitle(new BeanCallback<BaseJson<List<RushTitleBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<RushTitleBean>> response, int id) {
                if(success && response.getCode() == 1){
                    // Added before the fetched data, so it is always tab 0 with id 0.
                    RushTitleBean allT = new RushTitleBean(0,"全部");
                    mList.add(allT);
                    mList.addAll(response.getData());
                    String[] titleArray = new String[mList.size()];
                    FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager());

                    // Titles and fragments are created in one pass, so each tab's title and
                    // fragment share the same list entry.
                    for (int i = 0; i < mList.size(); i++) {
                        titleArray[i] = mList.get(i).getName();

                        adapter.addFragment(new RushFragment("9",mList.get(i).getId()), titleArray[i]);
                    }

                    mVpContent.setAdapter(adapter);
                    mStlTitle.setViewPager(mVpContent, titleArray);
                    // Applied only after the adapter and tab strip are set, so the requested index
                    // refers to the pages just added.
                    mVpContent.setCurrentItem(page);

                }
            }
        });

    }

    @OnClick(R.id.img_search)
    public void onSearchClick() {
        Router.openSearchHistoryActivityForResult(getActivity(), 1);
    }
}
