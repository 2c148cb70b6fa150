/*
 * Lists the user's purchase plans and lets them add, edit or delete one. The plans come from
 * PurchasePlanModel.getData, whose payload is read as BeanData, and each PurChasePlanBean1 is
 * wrapped in a PurChasePlanBean before it goes into mListData, which the adapter shares. The list
 * loads once in initSetting and again whenever a RefreshPurchase event arrives on the EventBus,
 * which the activity joins in init and leaves in onDestroy. Deleting asks for confirmation, calls
 * the model with the plan's intention id and removes the row only when the server answers with
 * code 1.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.PurChasePlanBean;
import com.melnoro.baseapp.bean.PurChasePlanBean1;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PurchasePlanModel;
import com.melnoro.baseapp.model.impl.PurchasePlanModelImpl;
import com.melnoro.baseapp.personal.adapter.PurchaseAdapter;
import com.melnoro.baseapp.personal.viewholder.PurchaseViewHolder;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购计划
 * 文 件 名: PurchaseActivity
 */


public class PurchaseActivity extends BaseMCVActivity {

    @BindView(R.id.personal_purchase_rv)
    RecyclerView mRvContent;
    @BindView(R.id.personal_purchase_btn_addItem)
    Button mBtnAddItem;
    private PurchaseAdapter mPurchaseAdapter;
    /**
     * Raw list holding PurChasePlanBean wrappers; the same instance is handed to the adapter after
     * each successful load.
     */
    private List mListData;
    private PurchasePlanModel mPurchasePlanModel;

    /**
     * Shape of the getData payload: a single intention list of plan beans.
     */
    class BeanData {
        List<PurChasePlanBean1> intention;

        public List<PurChasePlanBean1> getIntention() {
            return intention;
        }

        public void setIntention(List<PurChasePlanBean1> intention) {
            this.intention = intention;
        }
    }

    private BeanData mBeanData;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_purchase;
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
        setTextTitle("采购计划");
        mPurchasePlanModel = new PurchasePlanModelImpl();
        mPurchasePlanModel.onStart(this);
        mPurchaseAdapter = new PurchaseAdapter();
        mListData = new ArrayList<>();
        // Registered here and unregistered in onDestroy; without the unregister the bus would keep
        // holding this activity after it finishes.
        EventBus.getDefault().register(this);
    }

    private void initSetting() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvContent.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(this, 15)));
        mRvContent.setAdapter(mPurchaseAdapter);
        mPurchaseAdapter.setOnPurchaseViewHolderListener(new PurchaseViewHolder.OnPurchaseViewHolderListener() {
            @Override
            public void clickEdit(PurchaseViewHolder holder) {
                // Passes the row's data object straight to the edit screen.
                IntentHelper.openModifyPurchaseActivity(PurchaseActivity.this, holder.getData());
            }

            @Override
            public void clickDelete(final PurchaseViewHolder holder) {
                final IPhoneDialog dialog = new IPhoneDialog(PurchaseActivity.this);
                dialog.setTitle("确认删除?");
                dialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
                    @Override
                    public void onClickSubmit(final IPhoneDialog dialog, String inputText) {
                        // Rows are PurChasePlanBean here because both load paths wrap each item in
                        // one before adding it.
                        PurChasePlanBean data = (PurChasePlanBean) holder.getData();
                        mPurchasePlanModel.delete(data.getIntentionId(), new BeanCallback<BaseJson>() {
                            @Override
                            public void response(boolean state, BaseJson response, int id) {
                                if (state && response.getCode() == 1) {
                                    T.showShort(PurchaseActivity.this, "删除成功");
                                    // Removes the row at the holder's current position from the
                                    // shared list and tells the adapter about that one removal.
                                    mListData.remove(holder.getAdapterPosition());
                                    mPurchaseAdapter.notifyItemRemoved(holder.getAdapterPosition());
                                } else {
                                    T.showShort(PurchaseActivity.this, "删除失败，" + response.getMsg());
                                }
                                // Dismissed on both success and failure.
                                dialog.dismiss();
                            }
                        });
                    }
                });
                dialog.show();
            }
        });


        mPurchasePlanModel.getData(new BeanCallback<BaseJson<BeanData>>() {
            @Override
            public void response(boolean state, BaseJson<BeanData> response, int id) {
                if (state && response.getCode() == 1) {
                    // Cleared only after a successful answer, so a failed load keeps the old
                    // plans.
                    mListData.clear();
                    List<PurChasePlanBean1> list = response.getData().getIntention();
                    for (PurChasePlanBean1 p1 : list) {
                        PurChasePlanBean p = new PurChasePlanBean(p1);
                        mListData.add(p);
                    }
                    // The same list instance is set each time, and the full notify redraws every
                    // row.
                    mPurchaseAdapter.setDataList(mListData);
                    mPurchaseAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // 新建采购计划
    @OnClick(R.id.personal_purchase_btn_addItem)
    public void onClickAddPlan() {
        IntentHelper.openInsertPurchaseActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Only RefreshPurchase is handled, and any other event code is ignored. The reload repeats
        // the initial fetch from initSetting on the main thread.
        switch (event.getCode()) {
            case EventCode.RefreshPurchase: // 重新加载采购计划列表
                mPurchasePlanModel.getData(new BeanCallback<BaseJson<BeanData>>() {
                    @Override
                    public void response(boolean state, BaseJson<BeanData> response, int id) {
                        if (state && response.getCode() == 1) {
                            mListData.clear();
                            List<PurChasePlanBean1> list = response.getData().getIntention();
                            for (PurChasePlanBean1 p1 : list) {
                                PurChasePlanBean p = new PurChasePlanBean(p1);
                                mListData.add(p);
                            }
                            mPurchaseAdapter.setDataList(mListData);
                            mPurchaseAdapter.notifyDataSetChanged();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the bus before the model is stopped.
        EventBus.getDefault().unregister(this);
        mPurchasePlanModel.onDestroy();
    }

}
