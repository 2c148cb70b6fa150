/*
 * Shows two choices for zero stock. The left panel checks the "purchaseDeal" agreement and opens
 * the zero typed screen when agreed, or the agreement screen with type 4 when not. The right panel
 * checks "supplierDeal". When agreed, it requests supply data and opens the supply update screen
 * or the first-supply screen depending on applyStatus; otherwise it opens the agreement screen
 * with type 3. Both models are started in init and stopped in onDestroy, and any failed response
 * or code other than 1 does nothing.
 */
package com.melnoro.baseapp.commodity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.AgreementBean;
import com.melnoro.baseapp.bean.ZeroBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.SupplyModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.model.impl.SupplyModelImpl;
import com.melnoro.baseapp.util.Router;

public class ZeroCommodityActivity extends BaseMCVActivity {

    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;

    /**
     * Used only by the right panel, after the supplier agreement check returns a true result.
     */
    private SupplyModel mSupplyModel;
    /**
     * Serves both agreement checks, one per panel.
     */
    private PersonModel mPersonModel;

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_activity_zero;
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
        setTextTitle("零库存");
        // Both models must be started with this activity before the click handlers issue their
        // requests.
        mSupplyModel = new SupplyModelImpl();
        mSupplyModel.onStart(this);
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(this);
    }

    private void initSetting() {
    }

    @OnClick(R.id.ll_left)
    public void onClickLeft() {
        // This callback is built with the no-argument constructor, unlike the right panel's
        // callbacks, which pass this activity, true and null.
        mPersonModel.judgeAgreement("purchaseDeal", new BeanCallback<BaseJson<AgreementBean>>() {
            @Override
            public void response(boolean success, BaseJson<AgreementBean> response, int id) {
                if(success && response.getCode() == 1){
                    // A true result goes straight to the zero typed screen; false leads to the
                    // agreement screen with type 4.
                    if(response.getData().isResult()){
                        Router.openZeroTypedActivity(ZeroCommodityActivity.this);
                    }else   IntentHelper.openAgreementActivity(ZeroCommodityActivity.this,4);


                }
            }
        });
    }

    @OnClick(R.id.ll_right)
    public void onClickRight() {
        // The same constructor arguments are passed to the nested supply request below.
        mPersonModel.judgeAgreement("supplierDeal", new BeanCallback<BaseJson<AgreementBean>>(this, true, null) {
            @Override
            public void response(boolean success, BaseJson<AgreementBean> response, int id) {
                if(success && response.getCode() == 1){
                    if(response.getData().isResult()){
                        // Issued only from inside a successful agreement response, so the two
                        // requests always run one after the other.
                        mSupplyModel.getData(new BeanCallback<BaseJson<ZeroBean>>(ZeroCommodityActivity.this, true, null) {
                            @Override
                            public void response(boolean success, BaseJson<ZeroBean> response, int id) {
                                if(success && response.getCode() == 1){
                                    ZeroBean zeroBean = response.getData();

                                    // applyStatus chooses the screen: true passes the whole
                                    // ZeroBean to the update screen, false opens the first-supply
                                    // screen with no data.
                                    if(zeroBean.isApplyStatus()){
                                        IntentHelper.openUpSupplyActivity(ZeroCommodityActivity.this,zeroBean);
                                    }else {
                                        IntentHelper.openFirstSupplyActivity(ZeroCommodityActivity.this);
                                    }
                                }

                            }
                        });
                    }else   IntentHelper.openAgreementActivity(ZeroCommodityActivity.this,3);


                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The base teardown runs first, then both models are stopped.
        super.onDestroy();
        mSupplyModel.onDestroy();
        mPersonModel.onDestroy();
    }
}
