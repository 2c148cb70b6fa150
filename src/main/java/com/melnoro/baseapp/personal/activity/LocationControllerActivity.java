/*
 * Shows a list of chains, each with its addresses, and lets the user set the default chain, rename
 * or delete a chain, and edit or delete an address. Edit and delete clicks store the chosen
 * positions in mChainIndex and mPlaceIndex and then open a dialog. The dialog's submit handler
 * reads those positions, calls the PlaceModel, and on success changes mListData in place before
 * refreshing the adapter. The whole list is fetched again at start, when the insert or modify
 * screen returns RESULT_OK, and when an event with code 4 arrives. init must run before
 * initSetting, because it creates the model, dialogs and adapter that initSetting attaches
 * listeners to.
 */
package com.melnoro.baseapp.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.api.RequestCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PlaceModel;
import com.melnoro.baseapp.model.impl.PlaceModelImpl;
import com.melnoro.baseapp.personal.adapter.LocationManagerAdapter;
import com.melnoro.baseapp.personal.viewholder.LocationManagerViewHolder;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationControllerActivity extends BaseMCVActivity {

    @BindView(R.id.personal_location_controller_rv)
    RecyclerView mRvContent;
    @BindView(R.id.personal_location_controller_btn_insert)
    Button mBtnAddPlace;

    private LocationManagerAdapter mManagerAdapter;
    /**
     * Starts empty and is replaced entirely by each successful fetch. Renames, deletions and
     * default flags change it directly, followed by notifyDataSetChanged.
     */
    private List<ChainBean> mListData;
    private PlaceModel mPlaceModel;
    /**
     * Set by the click handlers just before a dialog opens, and read when that dialog is
     * submitted. mChainIndex is a position in mListData, and mPlaceIndex is a position in that
     * chain's address list.
     */
    private int mChainIndex;
    private int mPlaceIndex;
    //连锁修改弹窗
    private IPhoneDialog mEditChainDialog;
    //连锁删除弹窗
    private IPhoneDialog mDeleteChainDialog;
    //地址删除弹窗
    private IPhoneDialog mDeletePlaceDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_location_controller;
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
    private void init(){
        setTextTitle("地址管理");
        // Registered here and unregistered in onDestroy, so onMessageEvent only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);
        mPlaceModel = new PlaceModelImpl();
        mPlaceModel.onStart(this);

        mEditChainDialog = new IPhoneDialog(this);
        mEditChainDialog.setTitle("请输入新的连锁名称");
        mEditChainDialog.setHint("请输入新的连锁名称");
        mDeleteChainDialog = new IPhoneDialog(this);
        mDeleteChainDialog.setTitle("确认删除连锁？");
        mDeletePlaceDialog = new IPhoneDialog(this);
        mDeletePlaceDialog.setTitle("确认删除地址？");


        mListData = new ArrayList<>();
        mManagerAdapter = new LocationManagerAdapter();

        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvContent.addItemDecoration(new SpacesItemDecoration(0,1));
        mRvContent.setAdapter(mManagerAdapter);
    }
    private void initSetting(){
        // If the first fetch fails, the list stays empty and no message is shown.
        mPlaceModel.getAllChainPlace(new BeanCallback<BaseJson<List<ChainBean>>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<List<ChainBean>> response, int id) {
                if (isSuccess && response.getCode() == 1){
                    mListData = response.getData();
                    mManagerAdapter.notifyData(mListData);
                }
            }
        });
        mEditChainDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isInput, final String input) {
                // Empty input is refused with a toast, and the dialog stays open.
                if (!TextUtils.isEmpty(input)) {
                    final ChainBean chainBean = mListData.get(mChainIndex);
                    final String oldName = chainBean.getStoreName();
                    // The new name goes on the bean before the request so editChain sends it. On
                    // failure oldName is put back so the list does not show an unsaved name, and
                    // the dialog stays open with no message.
                    chainBean.setStoreName(input);
                    mPlaceModel.editChain(chainBean, new BeanCallback<BaseJson>() {
                        @Override
                        public void response(boolean isSuccess, BaseJson response, int id) {
                            if (isSuccess && response.getCode() == 1){
                                mListData.get(mChainIndex).setStoreName(input);
                                mManagerAdapter.notifyDataSetChanged();
                                T.showShort(LocationControllerActivity.this,"修改成功");
                                mEditChainDialog.dismiss();
                            }else {
                                chainBean.setStoreName(oldName);
                            }
                        }
                    });
                }else {
                    T.showShort(LocationControllerActivity.this,"不能为空");
                }
            }

            @Override
            public void ClickCancel() {

            }
        });
        mDeleteChainDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isInput, String input) {
                // The store id is turned into a string by appending "".
                mPlaceModel.deleteChain(mListData.get(mChainIndex).getStoreId() + "", new BeanCallback<BaseJson>() {
                    @Override
                    public void response(boolean isSuccess, BaseJson response, int id) {
                        if (isSuccess && response.getCode() == 1){
                            // Removes the entry at the recorded position. The dialog closes on
                            // success and on failure alike.
                            mListData.remove(mChainIndex);
                            mManagerAdapter.notifyDataSetChanged();
                            T.showShort(LocationControllerActivity.this,"删除成功");
                        }else {
                            T.showShort(LocationControllerActivity.this,response.getMsg());

                        }
                        mDeleteChainDialog.dismiss();
                    }
                });
            }

            @Override
            public void ClickCancel() {

            }
        });
        mDeletePlaceDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isInput, String input) {
                // The address id is found through both recorded positions: the chain first, then
                // the address inside it.
                mPlaceModel.deletePlace(mListData.get(mChainIndex).getList().get(mPlaceIndex).getAddressId() + "", new BeanCallback<BaseJson>() {
                    @Override
                    public void response(boolean isSuccess, BaseJson response, int id) {
                        if (isSuccess && response.getCode() == 1){
                            // Only the address is removed. A chain left with no addresses stays in
                            // the list.
                            mListData.get(mChainIndex).getList().remove(mPlaceIndex);
                            mManagerAdapter.notifyDataSetChanged();
                            T.showShort(LocationControllerActivity.this,"删除成功");
                        }else {
                            T.showShort(LocationControllerActivity.this,response.getMsg());

                        }
                        mDeletePlaceDialog.dismiss();
                    }
                });
            }

            @Override
            public void ClickCancel() {

            }
        });

        mManagerAdapter.setOnClickChainListener(new LocationManagerViewHolder.OnClickChainListener() {
            @Override
            public void clickChainCheck(final int chainIndex) {
                mPlaceModel.modifyDefaultChain(mListData.get(chainIndex).getStoreId() + "", new BeanCallback<BaseJson>() {
                    @Override
                    public void response(boolean isSuccess, BaseJson response, int id) {
                        if (isSuccess && response.getCode() == 1){
                            T.showShort(LocationControllerActivity.this,"默认连锁修改成功");
                            // Exactly one chain ends up with "1" and every other gets "0". For
                            // example, with three chains and index 1 tapped, the flags become
                            // "0","1","0". The local flags change only after the server accepts; a
                            // failed call leaves them as they were and shows nothing.
                            for (int i = 0;i < mListData.size();i ++){
                                if (chainIndex==i) {
                                    mListData.get(i).setIsdefault("1");
                                }else {
                                    mListData.get(i).setIsdefault("0");
                                }
                            }
                            mManagerAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void clickChainEdit(int chainIndex) {
                mChainIndex = chainIndex;
                mEditChainDialog.show();
            }

            @Override
            public void clickChainDelete(int chainIndex) {
                mChainIndex = chainIndex;
                mDeleteChainDialog.show();
            }

            @Override
            public void clickPlaceEdit(int chainIndex, int placeIndex) {
                // Passes the whole chain together with both positions to the modify screen.
                IntentHelper.openModifyLocationActivity(LocationControllerActivity.this,mListData.get(chainIndex),chainIndex,placeIndex);
            }

            @Override
            public void clickPlaceDelete(int chainIndex, int placeIndex) {
                mChainIndex = chainIndex;
                mPlaceIndex = placeIndex;
                mDeletePlaceDialog.show();
            }
        });

    }
    @OnClick(R.id.personal_location_controller_btn_insert)
    public void clickInsert(){
        // A RESULT_OK under InsertLocation_Code later triggers a full refetch in onActivityResult.
        IntentHelper.openInsertLocationActivityR(LocationControllerActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes are handled the same way and refetch the list on RESULT_OK. Any other
        // code, or a cancelled result, is ignored.
        switch (requestCode){
            case RequestCode.ModifyChain_Code:
                if (resultCode == Activity.RESULT_OK){
                    mPlaceModel.getAllChainPlace(new BeanCallback<BaseJson<List<ChainBean>>>() {
                        @Override
                        public void response(boolean isSuccess, BaseJson<List<ChainBean>> response, int id) {
                            if (isSuccess && response.getCode() == 1){
                                mListData = response.getData();
                                mManagerAdapter.notifyData(mListData);
                            }
                        }
                    });
                }
                break;
            case RequestCode.InsertLocation_Code:
                if (resultCode == Activity.RESULT_OK){
                    mPlaceModel.getAllChainPlace(new BeanCallback<BaseJson<List<ChainBean>>>() {
                        @Override
                        public void response(boolean isSuccess, BaseJson<List<ChainBean>> response, int id) {
                            if (isSuccess && response.getCode() == 1) {
                                mListData = response.getData();
                                mManagerAdapter.notifyData(mListData);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * MAIN delivery runs this on the UI thread, so the adapter can be refreshed directly. Events
     * with a code other than 4 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        if (event.getCode() == 4){
            mPlaceModel.getAllChainPlace(new BeanCallback<BaseJson<List<ChainBean>>>() {
                @Override
                public void response(boolean isSuccess, BaseJson<List<ChainBean>> response, int id) {
                    if (isSuccess && response.getCode() == 1){
                        mListData = response.getData();
                        mManagerAdapter.notifyData(mListData);
                    }
                }
            });
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The model is released and the EventBus registration ends after the base class's
        // onDestroy has run.
        mPlaceModel.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
