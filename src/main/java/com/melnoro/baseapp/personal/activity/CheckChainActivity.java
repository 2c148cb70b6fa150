/*
 * Lets the user pick a chain store entry and return it to the caller. init reads the preselected
 * ChainBean from the launching intent; onCreate then sets up the list, a click handler that marks
 * the tapped entry as default, and a request for the chain list that marks the entry whose store
 * id matches the current choice. Both callbacks share mList and mDefaultChain, and the confirm
 * button returns mDefaultChain under the "DefaultChain" extra with RESULT_OK.
 */
package com.melnoro.baseapp.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PlaceModel;
import com.melnoro.baseapp.model.impl.PlaceModelImpl;
import com.melnoro.baseapp.personal.adapter.ChainAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckChainActivity extends BaseMCVActivity {

    @BindView(R.id.rv_checkchain_content)
    RecyclerView mRvContent;

    private List<ChainBean> mList;
    private ChainAdapter mChainAdapter;

    /**
     * Starts as the entry passed in by the caller, possibly null, and is replaced by an instance
     * from mList once the list loads with a match or an entry is tapped.
     */
    private ChainBean mDefaultChain;
    private PlaceModel mPlaceModel;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_checkchain;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first because the adapter, model and list it creates are used right after.
        init();

        mRvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvContent.setAdapter(mChainAdapter);

        mChainAdapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
            @Override
            public void onClick(BaseViewHolder viewHolder) {
                ChainBean chain = (ChainBean) viewHolder.getData();
                // Matches by reference, so the tapped instance gets "1" and every other entry "0";
                // tapping the second of three entries gives "0","1","0".
                for (ChainBean item : mList) {
                    if (item == chain) {
                        item.setIsdefault("1");
                        mDefaultChain = item;
                    } else {
                        item.setIsdefault("0");
                    }
                }
                // Any entry's flag may have changed, so the whole list is redrawn.
                mChainAdapter.notifyDataSetChanged();
            }
        });

        mPlaceModel.getChainList(new BeanCallback<BaseJson<List<ChainBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<ChainBean>> response, int id) {
                // A failure or a code other than 1 leaves the empty list from init on screen.
                if (success && response.getCode() == 1) {
                    // mList is replaced by the server's list, so later taps walk these new
                    // instances.
                    mList = response.getData();
                    for (ChainBean item : mList) {
                        // The matching entry also takes the place of mDefaultChain, so the object
                        // returned later is the loaded one; with nothing preselected every entry
                        // gets "0".
                        if (mDefaultChain != null && mDefaultChain.getStoreId() == item.getStoreId()) {
                            item.setIsdefault("1");
                            mDefaultChain = item;
                        } else {
                            item.setIsdefault("0");
                        }
                    }
                    mChainAdapter.notifyData(mList);
                }
            }
        });
    }

    private void init() {
        setTextTitle("连锁");
        setLfetText("新增地址");
        setFunctionText("确认");

        // The tuple's first item holds the preselected chain; the cast expects a ChainBean or
        // null.
        Tuple tuple = IntentHelper.CheckChainActivityTuple(getIntent());
        mDefaultChain = (ChainBean) tuple.getItem1();

        mPlaceModel = new PlaceModelImpl();
        mChainAdapter = new ChainAdapter();
        mList = new ArrayList<>();
    }

    @Override
    public void onFunctionClick() {
        // With nothing preselected and nothing tapped, confirm does nothing and the screen stays
        // open.
        if (mDefaultChain == null) return;
        Intent intent = new Intent();
        intent.putExtra("DefaultChain", mDefaultChain);
        setResult(RESULT_OK, intent);
        finish();
    }
}
