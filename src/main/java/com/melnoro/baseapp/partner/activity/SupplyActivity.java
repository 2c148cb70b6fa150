/*
 * Shows a screen listing partner levels fetched from the partner model. onCreate reads the
 * inviting user id from the intent and starts the model, then asks the model for the levels. Each
 * returned LevelBean becomes a LevelLayout row appended to the content container. One shared
 * listener handles every row: "introduce" opens the agreement screen, and "supply" opens the
 * application screen with the row's level id and the invite id. The model is started in onCreate
 * and released in onDestroy.
 */
package com.melnoro.baseapp.partner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.LevelBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PartnerModel;
import com.melnoro.baseapp.model.impl.PartnerModelImpl;
import com.melnoro.baseapp.partner.widget.LevelLayout;

import java.util.List;

public class SupplyActivity extends BaseMCVActivity {

    /**
     * Container that receives one LevelLayout per level; it stays empty until the level request
     * succeeds.
     */
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    @Override
    protected int getLayoutId() {
        return R.layout.partner_activity_main;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    /**
     * Taken from the first item of the intent tuple and passed on unchanged to the application
     * screen.
     */
    private String mInviteUserId;
    private PartnerModel mPartnerModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTextTitle("合伙人中心");

        Tuple tuple = IntentHelper.SupplyActivityTuple(getIntent());
        mInviteUserId = (String) tuple.getItem1();

        // The model must be created and started before initSetting, because initSetting calls
        // getLevel on it.
        mPartnerModel = new PartnerModelImpl();
        mPartnerModel.onStart(this);

        initSetting();
    }

    private void initSetting() {

        mPartnerModel.getLevel(new BeanCallback<BaseJson<List<LevelBean>>>() {
            @Override
            public void response(boolean success, BaseJson<List<LevelBean>> response, int id) {
                // Rows are added only when the call succeeded and the server code is 1; on any
                // other outcome no row is added and nothing is shown.
                if (success && response.getCode() == 1) {
                    List<LevelBean> levelBeanList = response.getData();
                    for (LevelBean levelBean : levelBeanList) {
                        LevelLayout levelLayout = new LevelLayout(SupplyActivity.this,levelBean);
                        levelLayout.setOnClickLevelListener(mOnClickLevelListener);
                        mLlContent.addView(levelLayout);
                    }
                }
            }
        });

    }

    /**
     * A single listener instance is shared by all rows; each row passes back its own LevelBean.
     */
    private LevelLayout.OnClickLevelListener mOnClickLevelListener = new LevelLayout.OnClickLevelListener() {
        @Override
        public void clickIntroduce(LevelBean levelBean) {
            // The level is ignored here, so every row opens the same agreement screen with 5.
            IntentHelper.openAgreementActivity(SupplyActivity.this,5);
        }

        @Override
        public void clickSupply(LevelBean levelBean) {
            IntentHelper.openTobePartnerActivity(SupplyActivity.this,levelBean.getId(),mInviteUserId);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mPartnerModel.onDestroy();
    }

}
