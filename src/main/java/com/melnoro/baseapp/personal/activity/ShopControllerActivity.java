/*
 * Lists the user's stores in a vertical RecyclerView through ManagerAdapter, loading them from
 * ShopModel.getShopData on create. A tap on a row opens the edit screen for that StoreBean. A long
 * press asks for confirmation in an IPhoneDialog and then calls deleteShop. The title-bar function
 * opens the insert screen. When an EventBean with EventCode.ModifyStore arrives, the list is
 * fetched again and copied into mListData. The model and EventBus registration start in init and
 * are released in onDestroy.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.StoreBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.ShopModel;
import com.melnoro.baseapp.model.impl.ShopModelImpl;
import com.melnoro.baseapp.personal.adapter.ManagerAdapter;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//店铺的增删改查
public class ShopControllerActivity extends BaseMCVActivity {

    @BindView(R.id.personal_mm_rv)
    RecyclerView mRvContent;

    private ManagerAdapter mManagerAdapter;
    private ShopModel mShopModel;

    /**
     * Starts as an empty ArrayList and is replaced by the first successful response list. After
     * that it changes only in place, through reloads and deletes, each followed by
     * notifyDataSetChanged.
     */
    private List mListData;


    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_modify_manager;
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
        setTextTitle("店铺管理");
        setFunctionText("新增");
        EventBus.getDefault().register(this);
        mShopModel = new ShopModelImpl();
        mShopModel.onStart(this);
        mListData = new ArrayList();
        mManagerAdapter = new ManagerAdapter();
    }

    private void initSetting() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvContent.addItemDecoration(new SpacesItemDecoration(0, 1));
        mRvContent.setAdapter(mManagerAdapter);
        mShopModel.getShopData(new BeanCallback<BaseJson<List<StoreBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<StoreBean>> response, int id) {
                // Only a transport success with server code 1 fills the list. Otherwise the list
                // stays empty.
                if (success && response.getCode() == 1) {
                    mListData = response.getData();
                    mManagerAdapter.notifyData(mListData);
                }
            }
        });

        mManagerAdapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                // The holder's data is cast to StoreBean, so every item given to the adapter must
                // be one.
                IntentHelper.openModifyShopActivity(ShopControllerActivity.this, (StoreBean) holder.getData());

            }
        });
        mManagerAdapter.setOnViewHolderLongClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder holder) {
                final StoreBean storeBean = (StoreBean) holder.getData();
                // The position is captured at the time of the long press and used when the delete
                // succeeds. For example, a long press on the third row gives index 2, and on
                // success element 2 of mListData is removed.
                final int index = holder.getAdapterPosition();
                final IPhoneDialog dialog = new IPhoneDialog(ShopControllerActivity.this);
                dialog.setTitle("确认删除？");
                dialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
                    @Override
                    public void ClickSubmit(boolean isShow, String input) {
                        // Deletion runs only from the dialog's submit. The isShow and input
                        // arguments are not used.
                        mShopModel.deleteShop(storeBean.getStoreId(), new BeanCallback<BaseJson>() {
                            @Override
                            public void response(boolean success, BaseJson response, int id) {
                                if (success && response.getCode() == 1) {
                                    mListData.remove(index);
                                    mManagerAdapter.notifyDataSetChanged();
                                    T.showShort(ShopControllerActivity.this, "删除成功");

                                } else {
                                    // On failure the server message is appended to the text shown.
                                    T.showShort(ShopControllerActivity.this, "删除失败，" + response.getMsg());
                                }
                                // The dialog closes only after the delete response arrives,
                                // whichever way it went.
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void ClickCancel() {

                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onFunctionClick() {
        super.onFunctionClick();
        // This list is reloaded only when a ModifyStore event arrives, not on return from the
        // insert screen.
        IntentHelper.openInsertShopActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Other event codes are ignored. On a success with code 1 the list is cleared and refilled
        // in place rather than reassigned.
        if (event.getCode() == EventCode.ModifyStore) {
            mShopModel.getShopData(new BeanCallback<BaseJson<List<StoreBean>>>() {
                @Override
                public void response(boolean success, BaseJson<List<StoreBean>> response, int id) {
                    if (success && response.getCode() == 1) {
                        mListData.clear();
                        mListData.addAll(response.getData());
                        mManagerAdapter.notifyDataSetChanged();

                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        mShopModel.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
