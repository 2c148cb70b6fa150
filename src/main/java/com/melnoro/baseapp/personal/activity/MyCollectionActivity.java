/*
 * Lists the user's collected goods and lets them select and delete entries. init starts the
 * commodity model and creates the adapter and an empty list. initSetting wires that same list into
 * the adapter, configures the refresh layout, and requests the collection, adding it to the list.
 * The function button toggles an edit mode that shows the select-all bar and marks every item
 * editable; select-all and delete act on each item's selection flag. The list object is never
 * replaced, only filled and trimmed, so every change is shown by calling notifyDataSetChanged on
 * the adapter.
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
import com.melnoro.baseapp.bean.CollectionBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.personal.adapter.CollectionAdapter;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class MyCollectionActivity extends BaseMCVActivity {

    @BindView(R.id.personal_mycontroller_rv)
    RecyclerView mRvContent;
    @BindView(R.id.personal_mycollection_rl_all)
    RelativeLayout mRlAll;
    @BindView(R.id.twl_content)
    ClassicSmoothRefreshLayout mTwlContent;
    private CollectionAdapter mCollectionAdapter;
    private List<CollectionBean> mListData;
    private CommodityModel mCommodityModel;
    /**
     * Tracks which icon select-all shows; only clickSelAll changes it, so it is not recomputed
     * after deletes.
     */
    private boolean isSelAll;
    /**
     * True while items are in edit mode; only onFunctionClick flips it.
     */
    private boolean isEdit;
    @BindView(R.id.personal_mycollection_iv_all)
    ImageView mIvAll;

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

        init();
        initSetting();
    }

    private void init() {
        setTextTitle("我的收藏");
        setFunctionText("编辑");

        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(this);

        mCollectionAdapter = new CollectionAdapter();
        mListData = new ArrayList<>();
    }

    private void initSetting() {
        // Pull-to-refresh from the header is switched off.
        mTwlContent.setEnablePullToRefresh(false);
        mTwlContent.setEnableInterceptEventWhileLoading(false);
        // Both hooks wait 1500 ms on a Handler created on the main thread, then redraw the list
        // and let the layout finish completing. The footer and header versions do the same thing.
        mTwlContent.setOnHookFooterRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(final SmoothRefreshLayout.RefreshCompleteHook refreshCompleteHook) {
                Log.e("@#", "setOnHookFooterRefreshCompleteCallback");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCollectionAdapter.notifyDataSetChanged();
                        refreshCompleteHook.onHookComplete();
                    }
                }, 1500);
            }
        });
        mTwlContent.setOnHookHeaderRefreshCompleteCallback(new SmoothRefreshLayout.OnHookUIRefreshCompleteCallBack() {
            @Override
            public void onHook(final SmoothRefreshLayout.RefreshCompleteHook refreshCompleteHook) {
                Log.e("@#", "setOnHookHeaderRefreshCompleteCallback");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCollectionAdapter.notifyDataSetChanged();
                        refreshCompleteHook.onHookComplete();
                    }
                }, 1500);
            }
        });
        // A refresh is completed as soon as it begins and loads nothing; any visible delay comes
        // from the hooks above.
        mTwlContent.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                mTwlContent.refreshComplete();
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });
        mCollectionAdapter.setDataList(mListData);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(this, 10)));
        mRvContent.setAdapter(mCollectionAdapter);

        mCommodityModel.getCollection(new BeanCallback<BaseJson<List<CollectionBean>>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<List<CollectionBean>> response, int id) {
                if (isSuccess && response.getCode() == 1) {
                    // Appends to the list the adapter already holds, so notifyDataSetChanged is
                    // enough to show the new items. A failed request leaves the list empty without
                    // a message.
                    mListData.addAll(response.getData());
                    mCollectionAdapter.notifyDataSetChanged();
                }
            }
        });

        mCollectionAdapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder baseViewHolder) {
                CollectionBean collectionBean = (CollectionBean) baseViewHolder.getData();
                // Only status "1" opens the detail screen, passing the goods id as a string; any
                // other status shows a toast instead.
                if (collectionBean.getStatus().equals("1")) {
                    IntentHelper.OpenCommodityDetailActivity(MyCollectionActivity.this, collectionBean.getGoodsId() + "");
                } else {
                    T.showShort(MyCollectionActivity.this, "商品无效");
                }
            }
        });
    }

    /**
     * Flips every item's selection flag to the opposite of the current select-all state and swaps
     * the icon to match. For example, from the unselected state all items become selected and
     * isSelAll becomes true.
     */
    @OnClick(R.id.personal_mycollection_iv_all)
    public void clickSelAll() {
        if (isSelAll) {
            for (CollectionBean c : mListData) {
                c.setSel(false);
            }
            mIvAll.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
            isSelAll = false;
        } else {
            for (CollectionBean c : mListData) {
                c.setSel(true);
            }
            mIvAll.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));
            isSelAll = true;
        }
        mCollectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFunctionClick() {
        // Entering edit mode shows the select-all bar and marks each item editable; leaving it
        // hides the bar and clears that mark. Selection flags are left unchanged in both
        // directions.
        if (!isEdit) {
            isEdit = true;
            setFunctionText("保存");
            mRlAll.setVisibility(View.VISIBLE);
            for (CollectionBean c : mListData) {

                c.setEdit(true);
            }
            mCollectionAdapter.notifyDataSetChanged();
        } else {
            isEdit = false;
            setFunctionText("编辑");
            mRlAll.setVisibility(View.GONE);
            for (CollectionBean c : mListData) {
                c.setEdit(false);
            }
            mCollectionAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_delete)
    public void clickDelete() {
        final IPhoneDialog dialog = new IPhoneDialog(this);
        dialog.setTitle("确定删除?");
        dialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
            @Override
            public void onClickSubmit(final IPhoneDialog dialog, String editText) {

                // Collects the selected items first. This one list is what the server is asked to
                // delete and also what removeAll takes out of mListData afterwards.
                final List<CollectionBean> deleteList = new ArrayList<>();
                for (CollectionBean c : mListData) {
                    if (c.isSel()) {
                        deleteList.add(c);
                    }
                }

                // With nothing selected, no request is made and this code does not dismiss the
                // dialog.
                if (deleteList.size() > 0) {
                    mCommodityModel.deleteCollection(deleteList, new BeanCallback<BaseJson>() {
                        @Override
                        public void response(boolean isSuccess, BaseJson response, int id) {
                            if (isSuccess && response.getCode() == 1) {
                                // Items leave the local list only after the server reports code 1;
                                // on any other result they stay and the server's message is shown.
                                // In both cases the list is redrawn and the dialog closes.
                                mListData.removeAll(deleteList);
                            } else {
                                T.showShort(MyCollectionActivity.this, response.getMsg());
                            }
                            mCollectionAdapter.notifyDataSetChanged();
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
        // The base class tears down first and the model is stopped after it.
        super.onDestroy();
        mCommodityModel.onDestroy();
    }
}
