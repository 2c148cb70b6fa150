/*
 * Lets the user choose store chains and their addresses from a list loaded from the server, then
 * returns the selection to the caller. init reads the previously chosen chains from the Intent and
 * sets up the PlaceModel, three dialogs and the RecyclerView. initSetting then loads all chains,
 * marks those found in the incoming list as default, and wires the dialog and adapter listeners.
 * The adapter callbacks record mChainIndex and mPlaceIndex, and the dialog submit handlers later
 * read them, so each dialog acts on the row touched last. Confirming builds a filtered copy of
 * each checked chain and returns it under "DefaultChain". Coming back from the insert or modify
 * screens reloads the list.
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
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.bean.PlaceBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PlaceModel;
import com.melnoro.baseapp.model.impl.PlaceModelImpl;
import com.melnoro.baseapp.personal.adapter.SelLocationAdapter;
import com.melnoro.baseapp.personal.viewholder.SelLocationViewHolder;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;

public class SelectLocationActivity extends BaseMCVActivity {

    @BindView(R.id.personal_location_controller_rv)
    RecyclerView mRvContent;
    @BindView(R.id.personal_location_controller_btn_insert)
    Button mBtnAddPlace;

    //适配器
    private SelLocationAdapter mManagerAdapter;
    /**
     * The current chain list from the server. Each reload replaces it as a whole, so adapter
     * indices always point into the list loaded last.
     */
    private ArrayList<ChainBean> mListData;
    /**
     * May be null when the Intent carries none. Every default-flag loop checks for null before
     * calling contains.
     */
    private ArrayList<ChainBean> mDefaultList;//默认选中list列表
    //model
    private PlaceModel mPlaceModel;
    //弹框
    private IPhoneDialog mEditChainDialog;
    private IPhoneDialog mDeleteChainDialog;
    private IPhoneDialog mDeletePlaceDialog;
    //连锁位置
    private int mChainIndex;
    //地址位置
    private int mPlaceIndex;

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

    private void init() {
        // Item 1 of the Tuple is cast to the chain list without a type check. A null item leaves
        // mDefaultList null.
        Tuple data = IntentHelper.SelectLocationActivityTuple(getIntent());
        mDefaultList = (ArrayList<ChainBean>) data.getItem1();
        setTextTitle("收货地址");
        setFunctionText("确认");
        mPlaceModel = new PlaceModelImpl();
        // The model is started here, before initSetting issues its first request, and stopped in
        // onDestroy.
        mPlaceModel.onStart(this);
        mEditChainDialog = new IPhoneDialog(this);
        mEditChainDialog.setTitle("请输入新的连锁名称");
        mEditChainDialog.setHint("请输入新的连锁名称");
        mDeleteChainDialog = new IPhoneDialog(this);
        mDeleteChainDialog.setTitle("确认删除连锁？");
        mDeletePlaceDialog = new IPhoneDialog(this);
        mDeletePlaceDialog.setTitle("确认删除地址？");
        mListData = new ArrayList<>();
        mManagerAdapter = new SelLocationAdapter();
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(0, 1);
        mRvContent.addItemDecoration(itemDecoration);
        mRvContent.setAdapter(mManagerAdapter);
    }

    /**
     * Starts the first load and registers every listener. The load is asynchronous, so the
     * listeners are in place before any data arrives.
     */
    private void initSetting() {
        /** 获取连锁地址 */
        mPlaceModel.getAllChainPlace(new BeanCallback<BaseJson<ArrayList<ChainBean>>>() {
            @Override
            public void response(boolean success, BaseJson<ArrayList<ChainBean>> response, int id) {
                // Only a successful call with code 1 replaces the list. On failure mListData stays
                // the empty list from init, so onFunctionClick reports that nothing is selected.
                if (success && response.getCode() == 1) {
                    mListData = response.getData();
                    // Each chain gets isdefault "1" when mDefaultList contains it and "0"
                    // otherwise. ArrayList.contains compares with ChainBean's equals, so matching
                    // depends on how that method defines equality.
                    for(int i = 0; i < mListData.size(); i++) {
                        if(mDefaultList != null){
                            if(mDefaultList.contains(mListData.get(i))){
                                mListData.get(i).setIsdefault("1");
                            }else{
                                mListData.get(i).setIsdefault("0");
                            }
                        }else{
                            mListData.get(i).setIsdefault("0");
                        }

                    }
                    mManagerAdapter.notifyData(mListData);
                }
            }
        });
        /** 修改连锁名称 */
        mEditChainDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isShow, String input) {
                if (!TextUtils.isEmpty(input)) {
                    // 获取连锁item
                    final ChainBean modifyChain = mListData.get(mChainIndex);
                    modifyChain.setStoreName(input);
                    mPlaceModel.editChain(modifyChain, new BeanCallback<BaseJson>() {
                        @Override
                        public void response(boolean success, BaseJson response, int id) {
                            if (success && response.getCode() == 1) {
                                mListData.get(mChainIndex).setStoreName(input);
                                mManagerAdapter.notifyDataSetChanged();
                                T.showShort(SelectLocationActivity.this, "修改成功");
                                // The dialog is dismissed only on success. After a failure nothing
                                // is shown and the dialog is not dismissed.
                                mEditChainDialog.dismiss();
                            }
                        }
                    });
                } else {
                    // Empty input sends no request and only shows a toast.
                    T.showShort(SelectLocationActivity.this, "不能为空");
                }
            }

            @Override
            public void ClickCancel() {

            }
        });
        /** 删除连锁 */
        mDeleteChainDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isShow, String input) {
                // The store id is sent as a string. The success branch removes the chain by
                // mChainIndex, so the index must still point at the same chain when the response
                // arrives.
                mPlaceModel.deleteChain("" + mListData.get(mChainIndex).getStoreId(), new BeanCallback<BaseJson>() {
                    @Override
                    public void response(boolean success, BaseJson response, int id) {
                        if(success && response.getCode()==1){
                            mListData.remove(mChainIndex);
                            mManagerAdapter.notifyDataSetChanged();
                            T.showShort(SelectLocationActivity.this,"删除成功");
                        }else{
                            T.showShort(SelectLocationActivity.this,response.getMsg());
                        }
                        // Dismissed after either outcome, unlike the edit dialog.
                        mDeleteChainDialog.dismiss();
                    }
                });
            }

            @Override
            public void ClickCancel() {

            }
        });
        /** 删除连锁地址 */
        mDeletePlaceDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isShow, String input) {
                // Looks up the address through both recorded indices, which clickPlaceDelete sets
                // just before it shows this dialog.
                mPlaceModel.deletePlace( "" + mListData.get(mChainIndex).getList().get(mPlaceIndex).getAddressId(), new BeanCallback<BaseJson>() {
                    @Override
                    public void response(boolean success, BaseJson response, int id) {
                        if(success && response.getCode()==1){
                            // Removal uses the same two indices as the request, so both must stay
                            // unchanged while the request is in flight.
                            mListData.get(mChainIndex).getList().remove(mPlaceIndex);
                            mManagerAdapter.notifyDataSetChanged();
                            T.showShort(SelectLocationActivity.this,"删除成功");
                        }else{
                            T.showShort(SelectLocationActivity.this,response.getMsg());
                        }
                        mDeletePlaceDialog.dismiss();
                    }
                });
            }

            @Override
            public void ClickCancel() {

            }
        });

        // These row callbacks only record which chain or address was touched. onFunctionClick
        // later reads the check state from the beans through isCheck.
        mManagerAdapter.setOnClickChainListener(new SelLocationViewHolder.OnClickChainListener() {
            @Override
            public void clickChainCheck(boolean isCheck, int chainIndex) {
                mChainIndex = chainIndex;
            }

            @Override
            public void clickPlaceDelete(int chainIndex, int placeIndex) {
                mChainIndex = chainIndex;
                mPlaceIndex = placeIndex;
                // The indices are set before show, so this dialog's submit handler deletes exactly
                // this address.
                mDeletePlaceDialog.show();
            }

            @Override
            public void clickPlaceCheck(boolean isCheck, int chainIndex, int placeIndex) {
                mChainIndex = chainIndex;
                mPlaceIndex = placeIndex;
            }
        });
    }

    @Override
    public void onFunctionClick() {
        Intent resultIntent = new Intent();
        ArrayList<ChainBean> chainlist = new ArrayList<>();
        // An empty list ends here with a toast and no result, for example when the first load
        // failed.
        if (mListData.size() == 0){
            T.showShort(getContext(),"请选择地址");
            return;
        }
        boolean isEmpty = false;
        for (ChainBean chain : mListData){
            // Each chain is copied with only its id, name and default flag, then given a new list
            // that holds only its checked addresses. The chain's own address list is not modified.
            ChainBean cb = new ChainBean(chain.getStoreId(),chain.getStoreName(),chain.getIsdefault());
            ArrayList<PlaceBean> placelist = new ArrayList<>();
            for(PlaceBean place : chain.getList()){
                if (place.isCheck())
                    placelist.add(place);
            }
            cb.setList(placelist);
            // Unchecked chains are skipped whatever their addresses. A checked chain with no
            // checked address stops the loop and cancels the whole result. For example, chain A
            // checked with two of its three addresses ticked is kept with two addresses, but chain
            // B checked with none sets isEmpty.
            if (chain.isCheck()) {
                if (cb.getList().size() == 0){
                    isEmpty = true;
                    break;
                }
                chainlist.add(cb);
            }
        }
        if (isEmpty){
            T.showShort(getContext(),"连锁内不可存在空地址");
            return;
        }
        // Reached when the list is not empty but no chain is checked.
        if (chainlist.size() == 0){
            T.showShort(getContext(),"请选择地址");
            return;
        }
        else{
            // The caller receives only the checked chains, each holding only its checked
            // addresses.
            resultIntent.putExtra("DefaultChain", chainlist);
            this.setResult(Activity.RESULT_OK, resultIntent);
            this.finish();
        }
    }

    /**
     * Opens the insert screen. A RESULT_OK return with RequestCode.InsertLocation_Code reloads the
     * list in onActivityResult.
     */
    @OnClick(R.id.personal_location_controller_btn_insert)
    public void clickInsert() {
        // 添加地址
        IntentHelper.openInsertLocationActivityR(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and any result other than RESULT_OK, are ignored. A reload replaces
        // the bean objects that the earlier check marks were set on.
        switch (requestCode) {
            // Requests 106 and 107 both reload and recompute the default flags.
            case RequestCode.ModifyChain_Code:
                if (resultCode == Activity.RESULT_OK) {
                    mPlaceModel.getAllChainPlace(new BeanCallback<BaseJson<ArrayList<ChainBean>>>() {
                        @Override
                        public void response(boolean success, BaseJson<ArrayList<ChainBean>> response, int id) {
                            if (success && response.getCode() == 1) {
                                mListData = response.getData();
                                for (ChainBean chain : mListData) {
                                    // Applies the same rule as the first load in one expression:
                                    // "1" only when mDefaultList is non-null and contains the
                                    // chain.
                                    chain.setIsdefault(mDefaultList != null && mDefaultList.contains(chain) ? "1" : "0");
                                }
                                mManagerAdapter.notifyData(mListData);
                            }
                        }
                    });
                }
                break;
            case RequestCode.InsertLocation_Code:
                if (resultCode == Activity.RESULT_OK) {
                    mPlaceModel.getAllChainPlace(new BeanCallback<BaseJson<ArrayList<ChainBean>>>() {
                        @Override
                        public void response(boolean success, BaseJson<ArrayList<ChainBean>> response, int id) {
                            if (success && response.getCode() == 1) {
                                mListData = response.getData();
                                for(int i = 0; i < mListData.size(); i++) {
                                    if(mDefaultList != null){
                                        if(mDefaultList.contains(mListData.get(i))){
                                            mListData.get(i).setIsdefault("1");
                                        }else{
                                            mListData.get(i).setIsdefault("0");
                                        }
                                    }else{
                                        mListData.get(i).setIsdefault("0");
                                    }

                                }
                                mManagerAdapter.notifyData(mListData);
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the onStart call in init.
        mPlaceModel.onDestroy();
        super.onDestroy();
    }
}
