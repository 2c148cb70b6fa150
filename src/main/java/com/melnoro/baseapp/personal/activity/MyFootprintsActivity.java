/*
 * Shows the user's browsing footprints as a pull-to-refresh list with paging, an edit mode with
 * select-all, and batch deletion. Data flows from PersonModel.getFootPrints into mFootBeanList,
 * which the adapter shares by reference, so each change is followed by a notifyDataSetChanged
 * call. Pulling down calls refresh with an empty date and replaces the list. Pulling up calls
 * loadmore with mDate, the date of the last group received, and appends to the list. The title
 * button toggles per-item edit flags and the select-all bar, and delete sends the selected items
 * to the model, dropping them locally only when the server answers with code 1.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.FootBean;
import com.melnoro.baseapp.bean.FootTimeBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.personal.adapter.FootAdapter;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * 我的足迹界面
 * 文 件 名: MyFootprintsActivity
 */
public class MyFootprintsActivity extends BaseMCVActivity {

    @BindView(R.id.personal_mycontroller_rv)
    RecyclerView mRvContent;
    @BindView(R.id.personal_mycollection_rl_all)
    RelativeLayout mRlAll;
    @BindView(R.id.twl_content)
    ClassicSmoothRefreshLayout mTwlContent;
    @BindView(R.id.personal_mycollection_iv_all)
    ImageView mIvAll;
    /**
     * Created and started in init and stopped in onDestroy; all footprint loading and deleting
     * goes through it.
     */
    private PersonModel mPersonModel;
    private FootAdapter mFootCollectionAdapter;
    /**
     * Flat list of footprints across all date groups. The adapter is given this same instance in
     * initSetting, so it is changed in place and never replaced.
     */
    private List<FootBean> mFootBeanList;
    /**
     * True while the title button reads 保存 and the select-all bar is visible.
     */
    private boolean isEdit;
    /**
     * Page-level select-all state, flipped only by clickSelAll; it is not recomputed when new
     * pages arrive.
     */
    private boolean isSelAll;
    /**
     * Paging cursor: the date of the last group from the latest successful non-empty response,
     * passed to getFootPrints by loadmore.
     */
    private String mDate;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_my_collection;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first, because initSetting uses the model, adapter and list that init
        // creates.
        init();
        initSetting();
    }

    private void init() {
        setTextTitle("我的足迹");
        setFunctionText("编辑");
        mPersonModel = new PersonModelImpl();
        // Paired with mPersonModel.onDestroy in onDestroy.
        mPersonModel.onStart(this);
        mFootCollectionAdapter = new FootAdapter();
        mFootBeanList = new ArrayList<>();
    }

    private void initSetting() {
        // Holds back completion of the footer by 1500 ms, then redraws the list and calls
        // onHookComplete so the layout can finish; the header hook below does the same.
        mTwlContent.setOnHookFooterRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(final SmoothRefreshLayout.RefreshCompleteHook hook) {
                Log.e("@#", "setOnHookFooterRefreshCompleteCallback");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFootCollectionAdapter.notifyDataSetChanged();
                        hook.onHookComplete();
                    }
                }, 1500);
            }
        });
        mTwlContent.setOnHookHeaderRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(final SmoothRefreshLayout.RefreshCompleteHook hook) {
                Log.e("@#", "setOnHookHeaderRefreshCompleteCallback");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFootCollectionAdapter.notifyDataSetChanged();
                        hook.onHookComplete();
                    }
                }, 1500);
            }
        });
        mTwlContent.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // isRefresh is true for a header pull and false for a footer load.
                if (isRefresh) {
                    refresh();
                } else {
                    loadmore();
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {
            }
        });
        // Hands the adapter the shared list before it is attached, so a later notifyDataSetChanged
        // after loading shows the new items.
        mFootCollectionAdapter.setDataList(mFootBeanList);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(this, 10)));
        mRvContent.setAdapter(mFootCollectionAdapter);

        mFootCollectionAdapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                FootBean bean = (FootBean) holder.getData();
                // Only status "1" opens the commodity page, with the goods id turned into a
                // string; any other value stays on this screen with the 商品无效 text.
                if (bean.getStatus().equals("1")) {
                    IntentHelper.OpenCommodityDetailActivity(MyFootprintsActivity.this, bean.getGoodsId() + "");
                } else {
                    T.showShort(MyFootprintsActivity.this, "商品无效");
                }
            }
        });
        // Initial load, started after the listeners and adapter are in place so the result has
        // somewhere to land.
        refresh();
    }

    private void refresh() {
        // An empty date asks for the first page. For groups dated A, B, C the loop leaves mDate at
        // C, which becomes the cursor for the next loadmore.
        mPersonModel.getFootPrints("", new BeanCallback<BaseJson<List<FootTimeBean>>>() {
            @Override
            public void response(boolean state, BaseJson<List<FootTimeBean>> response, int id) {
                if (state && response.getCode() == 1) {
                    // Cleared only on success, so a failed refresh keeps the old items.
                    mFootBeanList.clear();
                    for (FootTimeBean bean : response.getData()) {
                        mDate = bean.getDate();
                        for (FootBean footBean : bean.getValue()) {
                            mFootBeanList.add(footBean);
                        }
                    }
                    mFootCollectionAdapter.notifyDataSetChanged();
                }
                // Called on failure too, so the header's refresh state ends either way.
                mTwlContent.refreshComplete();
            }
        });

    }

    private void loadmore() {
        // Sends the last seen date and appends to the list without clearing it.
        mPersonModel.getFootPrints(mDate, new BeanCallback<BaseJson<List<FootTimeBean>>>() {
            @Override
            public void response(boolean state, BaseJson<List<FootTimeBean>> response, int id) {
                if (state && response.getCode() == 1) {
                    // An empty page leaves both the list and mDate unchanged, so the next pull
                    // asks again with the same date.
                    if (response.getData().size() > 0) {
                        for (FootTimeBean bean : response.getData()) {
                            mDate = bean.getDate();
                            for (FootBean footBean : bean.getValue()) {
                                mFootBeanList.add(footBean);
                            }
                        }
                        mFootCollectionAdapter.notifyDataSetChanged();
                    }
                }
                // Ends the footer load whether or not data came back.
                mTwlContent.refreshComplete();
            }
        });
    }

    @OnClick(R.id.personal_mycollection_iv_all)
    public void clickSelAll() {
        // Sets every item's selection to the opposite of the current page state and swaps the icon
        // to match.
        if (isSelAll) {   //选择了全部
            for (FootBean c : mFootBeanList) {
                c.setSel(false);
            }
            mIvAll.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
            isSelAll = false;
        } else { //没有选择全部
            for (FootBean c : mFootBeanList) {
                c.setSel(true);
            }
            mIvAll.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));
            isSelAll = true;
        }
        mFootCollectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFunctionClick() {
        // Entering edit mode: the title button becomes 保存, the select-all bar shows, and each
        // item's edit flag is set before one redraw.
        if (!isEdit) { // 编辑状态
            isEdit = true;
            setFunctionText("保存");
            mRlAll.setVisibility(View.VISIBLE);
            for (FootBean f : mFootBeanList) {
                f.setEdit(true);
            }
            mFootCollectionAdapter.notifyDataSetChanged();
        } else {
            // Leaving edit mode clears the edit flags but keeps each item's selection and the
            // isSelAll state.
            isEdit = false;
            setFunctionText("编辑");
            mRlAll.setVisibility(View.GONE);
            for (FootBean f : mFootBeanList) {
                f.setEdit(false);
            }
            mFootCollectionAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_delete)
    public void clickDelete() {
        final IPhoneDialog dialog = new IPhoneDialog(this);
        dialog.setTitle("确定删除?");
        dialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
            @Override
            public void onClickSubmit(final IPhoneDialog dialog, String inputText) {
                // Collects the selected items at the moment the user confirms.
                final List<FootBean> deleteList = new ArrayList<>();
                for (FootBean f : mFootBeanList) {
                    if (f.isSel()) {
                        deleteList.add(f);
                    }
                }
                // With nothing selected no request is sent, and this code does not dismiss the
                // dialog.
                if (deleteList.size() > 0) {
                    mPersonModel.deleteFootPrints(deleteList, new BeanCallback<BaseJson>(MyFootprintsActivity.this, true, null) {
                        @Override
                        public void response(boolean state, BaseJson response, int id) {
                            if (state && response.getCode() == 1) {
                                // removeAll drops the same items from the shared list; on failure
                                // the list stays as it was and the server's message is shown.
                                mFootBeanList.removeAll(deleteList);
                            } else {
                                T.showShort(MyFootprintsActivity.this, response.getMsg());
                            }
                            mFootCollectionAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the model after the base class teardown.
        mPersonModel.onDestroy();
    }
}
