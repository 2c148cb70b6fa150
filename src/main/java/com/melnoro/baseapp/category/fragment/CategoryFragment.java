/*
 * Shows a two-pane category browser. A vertical list on the left holds the top-level categories,
 * and a two-column grid on the right flattens the selected one into level-2 headings, each
 * followed by its level-3 or level-4 children. firstInit builds both adapters and starts a
 * request. That request's callback turns the response beans into a Category tree, puts a built-in
 * origin group at the front, selects it and fills both panes. Tapping a left item swaps the grid's
 * contents, scrolling the grid updates a sticky header, and tapping a grid leaf opens a commodity
 * list. The search bar goes through a search-history screen using request code 1.
 */
package com.melnoro.baseapp.category.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.CategoryBean;
import com.melnoro.baseapp.category.adapter.CategoryRcvAdapter;
import com.melnoro.baseapp.category.model.Category;
import com.melnoro.baseapp.model.CategoryModel;
import com.melnoro.baseapp.model.impl.CategoryModelImpl;
import com.melnoro.baseapp.util.Router;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class CategoryFragment extends BaseFragment {


    // 映射控件
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rcv_category1)
    RecyclerView rcvCategory1;
    @BindView(R.id.rcv_category2)
    RecyclerView rcvCategory2;
    /**
     * Sticky header over the grid. It shows the level-2 name of the first visible grid row.
     */
    @BindView(R.id.v_stick_category2_item)
    TextView textCategory2Name;

    // 数据
    int category1SelIndex = 0;
    /**
     * Top-level categories backing adapter1, so positions here match adapter1's positions.
     * category1SelIndex holds the position of the selected entry and starts at 0.
     */
    List dataList;

    /**
     * Started with the activity in firstInit and stopped in onDestroy.
     */
    CategoryModel mCategoryModel;
    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_category;
    }

    List mList;
    /**
     * Adapter for the left list of level-1 categories.
     */
    CategoryRcvAdapter adapter1;
    /**
     * Adapter for the right-hand grid, holding the flattened contents of the selected level-1
     * category.
     */
    CategoryRcvAdapter adapter2;
    @Override
    protected void firstInit() {
        dataList = new ArrayList();
        mList = new ArrayList();


        // The model is started before any request is made through it.
        mCategoryModel = new CategoryModelImpl();
        mCategoryModel.onStart(getActivity());

        Category category1_1 = new Category();
        category1_1.setLevel(1);
        category1_1.setName("女装");

        List<Category> categories2 = new ArrayList<>();
        for(int ii= 0;ii<10;ii++){
            Category category1_1_2_1 = new Category();
            category1_1_2_1.setName("分类"+ii);
            category1_1_2_1.setLevel(2);
            category1_1_2_1.setId(ii);
            List<Category> categories3 = new ArrayList<>();
            for(int i=0;i<5;i++){
                Category category1_1_2_1_3_1 = new Category();
                category1_1_2_1_3_1.setIndex(i);
                category1_1_2_1_3_1.setLevel(3);
                category1_1_2_1_3_1.setParent(category1_1_2_1);
                categories3.add(category1_1_2_1_3_1);
            }
            category1_1_2_1.setSubCategory(categories3);
            categories2.add(category1_1_2_1);
        }
        category1_1.setSubCategory(categories2);

        Category category1_2 = new Category();
        category1_2.setLevel(1);
        category1_2.setName("男装");

        Category category1_3 = new Category();
        category1_3.setLevel(1);
        category1_3.setName("中性装");

        // Fetches category data with argument 2. The callback reads adapter1 and adapter2, which
        // are only assigned further down in this method.
        mCategoryModel.getCategoryData(2, new BeanCallback<BaseJson<CategoryBean>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<CategoryBean> response, int id) {

                // Only a successful call with code 1 is used; any other outcome leaves both lists
                // as they were.
                if(isSuccess && response.getCode() == 1) {
                    CategoryBean data = response.getData();
                    // Each bean level becomes a Category of level 1, 2 or 3. Level-3 nodes also
                    // keep their index and a link to their level-2 parent.
                    for (CategoryBean.OneCategory categoryBean1 : data.getCategory()) {
                        Category category1 = new Category();
                        category1.setLevel(1);
                        category1.setName(categoryBean1.getOneName());
                        category1.setId(categoryBean1.getConeId());

                        List<Category> categories2 = new ArrayList<>();
                        List<CategoryBean.TwoCategory> categoryBean2 = categoryBean1.getCategory_two();
                        for (int ii = 0; ii < categoryBean2.size(); ii++) {
                            Category category2_1 = new Category();
                            category2_1.setLevel(2);
                            category2_1.setName(categoryBean2.get(ii).getTwoName());
                            category2_1.setId(categoryBean2.get(ii).getCtwoId());
                            List<Category> categories3 = new ArrayList<>();
                            List<CategoryBean.ThreeCategory> categoryBean3 = categoryBean2.get(ii).getCategory_three();
                            for (int i = 0; i < categoryBean3.size(); i++) {
                                Category category3_1 = new Category();
                                category3_1.setLevel(3);
                                category3_1.setName(categoryBean3.get(i).getThreeName());
                                category3_1.setImage(categoryBean3.get(i).getcImg());
                                category3_1.setId(categoryBean3.get(i).getCthreeId());
                                // The parent link is needed later: the grid click uses the
                                // parent's id, and the scroll listener uses the parent's name.
                                category3_1.setParent(category2_1);
                                category3_1.setIndex(i);
                                categories3.add(category3_1);
                            }
                            category2_1.setSubCategory(categories3);
                            categories2.add(category2_1);
                        }
                        category1.setSubCategory(categories2);
                        dataList.add(category1);
                    }

                    // Builds a level-1 origin group holding a single level-2 heading. The origins
                    // fetched below become that heading's children.
                    Category categoryLv1 = new Category();
                    categoryLv1.setLevel(1);
                    categoryLv1.setName("产地");
                    List<Category> categoryLs2 = new ArrayList<>();
                    Category categoryLv2 = new Category();
                    categoryLv2.setLevel(2);
                    categoryLv2.setName("热门产地");
                    categoryLs2.add(categoryLv2);
                    categoryLv1.setSubCategory(categoryLs2);

                    List<Category> categoryLs3 =  new ArrayList<>();
                    for (CategoryBean.CreatePlace city : data.getCreatePlace()) {
                        Category categoryLv3 = new Category();
                        // Origins get level 4 rather than 3, so the grid gives them a full row
                        // (span 2) and the click handler passes true instead of false.
                        categoryLv3.setLevel(4);
                        categoryLv3.setParent(categoryLv2);
                        categoryLv3.setId(city.getOriginId());
                        categoryLv3.setName(city.getOriginName());
                        categoryLv3.setImage(city.getOriginImg());
                        categoryLs3.add(categoryLv3);
                    }
                    categoryLv2.setSubCategory(categoryLs3);

                    // The origin group is marked selected and inserted at position 0, which
                    // matches category1SelIndex's starting value of 0.
                    categoryLv1.setSel(true);
                    dataList.add(0,categoryLv1);
                    adapter1.setDataList(dataList);
                    adapter1.notifyDataSetChanged();

                    // Flattens the selected group into each level-2 heading followed by its
                    // children. For example, one heading with three origins gives four rows:
                    // heading, o1, o2, o3.
                    List list2 = new ArrayList();
                    List<Category> categories2 = categoryLv1.getSubCategory();
                    // The sticky header is shown only when the group has sub-categories. Its text
                    // is cleared until the grid scrolls.
                    if(categories2 != null) {
                        for (int i=0;i<categories2.size();i++) {
                            List<Category> categories3 = categories2.get(i).getSubCategory();
                            list2.add(categories2.get(i));
                            if(categories3 != null) {
                                for (int j = 0; j < categories3.size(); j++) {
                                    list2.add(categories3.get(j));
                                }
                            }
                        }

                        textCategory2Name.setVisibility(View.VISIBLE);
                    }else{
                        textCategory2Name.setVisibility(View.GONE);
                    }
                    textCategory2Name.setText("");


                    // The flattened list replaces the grid's data as a whole.
                    adapter2.setDataList(list2);
                    adapter2.notifyDataSetChanged();

                }
            }
        });

        // 第一个一级分类列表
        adapter1 = new CategoryRcvAdapter();
        adapter1.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                // Tapping the entry that is already selected does nothing.
                if(((Category)dataList.get(holder.getAdapterPosition())).isSel()){
                    return;
                }
                ((Category)dataList.get(category1SelIndex)).setSel(false);
                category1SelIndex = holder.getAdapterPosition();
                final Category category1 = (Category) holder.getData();
                category1.setSel(true);
                adapter1.notifyDataSetChanged();

                // Same flattening as in the response callback, this time for the tapped group.
                List list2 = new ArrayList();
                List<Category> categories2 = category1.getSubCategory();
                if(categories2 != null) {
                    for (int i = 0; i < categories2.size(); i++) {

                        List<Category> categories3 = categories2.get(i).getSubCategory();
                        list2.add(categories2.get(i));
                        if (categories3 != null) {
                            for (int j = 0; j < categories3.size(); j++) {
                                list2.add(categories3.get(j));
                            }
                        }
                    }

                    textCategory2Name.setVisibility(View.VISIBLE);
                }else{
                    textCategory2Name.setVisibility(View.GONE);
                }
                textCategory2Name.setText("");


                adapter2.setDataList(list2);
                adapter2.notifyDataSetChanged();
            }
        });
        // Top-level categories run in a single vertical column.
        rcvCategory1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        rcvCategory1.setAdapter(adapter1);



        // 显示项最多有所有三级分类
        final GridLayoutManager gridLayoutManager;
        adapter2 =  new CategoryRcvAdapter();
        adapter2.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                // Only leaf rows navigate, passing the parent's id and the item's own id. Level 3
                // passes false and level 4 (origins) passes true; headings do nothing.
                Category category = (Category)holder.getData();
                if (category.getLevel() == 3){
                    Router.openCommonCommodityListActivity2(getContext(),String.valueOf(category.getParent().getId()), String.valueOf(category.getId()), false);
                }else if (category.getLevel() == 4){
                    Router.openCommonCommodityListActivity2(getContext(),String.valueOf(category.getParent().getId()), String.valueOf(category.getId()), true);
                }
            }
        });
        // Two columns. Spans are set per row below, so headings can take a full row.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                List categories = adapter2.getDataList();
                if(categories != null) {
                    Category category = (Category) categories.get(position);
                    if (category.getLevel() == 2) {
                        return 2;
                    }else if(category.getLevel() == 3){
                        return 1;
                    }else if(category.getLevel() == 4){
                        return 2;
                    }
                }
                // Reached when no data list is set or when a row's level is outside 2 to 4.
                return 0;
            }
        });


        rcvCategory2.setLayoutManager(gridLayoutManager);
        rcvCategory2.setAdapter(adapter2);
        // Keeps the sticky header in step with scrolling, using the first visible row.
        rcvCategory2.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.d(dy);
                int position = gridLayoutManager.findFirstVisibleItemPosition();
                // An empty or missing list leaves the header text unchanged.
                if(adapter2.getDataList() == null || adapter2.getDataList().size() == 0){
                    return;
                }
                Category category = (Category)adapter2.getDataList().get(position);
                // A heading row shows its own name.
                if(category.getLevel() == 2){
                    textCategory2Name.setText(category.getName());
                }else{
                    // Level-3 and level-4 rows both got a parent link when the tree was built, so
                    // this shows the name of their heading.
                    textCategory2Name.setText(category.getParent().getName());
                }
            }
        });
    }

    // 事件处理
    @OnClick(R.id.ll_search)
    public void onSearchClick(){
        // Request code 1 is matched in onActivityResult.
        Router.openSearchHistoryActivityForResult(getFragment(), 1);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the search-history screen opens the commodity list with the
        // returned text.
        if(requestCode == 1){
            if (resultCode == Activity.RESULT_OK){
                String searchText = Router.parseSearchHistoryResult(data);
                Router.openCommonCommodityListActivity(getContext(), searchText);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the model started in firstInit before the fragment's own teardown.
        mCategoryModel.onDestroy();
        super.onDestroy();
    }
}
