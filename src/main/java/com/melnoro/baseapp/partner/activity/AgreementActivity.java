/*
 * onCreate maps the Type extra to a server name and a title, starts a PersonModel, requests that
 * agreement's HTML and loads it into the web view. For types 3 and 4 it also shows the agree
 * button, whose confirmation returns RESULT_OK on code 1 before closing. The model is released in
 * onDestroy.
 */
package com.melnoro.baseapp.partner.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.AgreementBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.T;

/**
 * Shows one agreement text, chosen by the "Type" extra. The two zero-stock agreements (3 and 4)
 * also have an agree button; agreeing records it on the server and closes the screen.
 */
public class AgreementActivity extends BaseMCVActivity {
    /**
     * Started with this activity in onCreate and stopped in onDestroy; agree reuses it for the
     * confirmation.
     */
    private PersonModel mPersonModel;
    /**
     * The agreement's name on the server, for both the text and the confirmation.
     */
    private String mName;

    @Override
    protected int getLayoutId() {
        return R.layout.partner_activity_agreement;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = (Integer) IntentHelper.AgreementActivityTuple(getIntent()).getItem1();
        // Type 6 and any unlisted value fall to default, so type 6 loads "about".
        switch (type) {
            case 1:
                mName = "registerDeal";
                setTextTitle("服务协议");
                break;
            case 2:
                mName = "buyTip";
                setTextTitle("购物指南");
                break;
            case 3:
                mName = "supplierDeal";
                setTextTitle("供应商协议");
                break;
            case 4:
                mName = "purchaseDeal";
                setTextTitle("采购协议");
                break;
            case 5:
                mName = "partnerIntro";
                setTextTitle("等级介绍");
                break;
            case 7:
                mName = "orderDeal";
                setTextTitle("打包协议");
                break;
            default:
                mName = "about";
                setTextTitle("关于商家");
                break;
        }
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(this);
        // Captured as final so that the anonymous callback can load content into it when the
        // response arrives.
        final WebView wvContent = (WebView) findViewById(R.id.wv_content);
        mPersonModel.getAgreement(mName, new BeanCallback<BaseJson<AgreementBean>>() {
            @Override
            public void response(boolean success, BaseJson<AgreementBean> response, int id) {
                // Content loads only when the request succeeded and the server's code is 1;
                // anything else passes the server message to T.showShort.
                if (success && response.getCode() == 1) {
                    // With a null base URL, relative links and resources in the HTML have no
                    // server address to resolve against.
                    wvContent.loadDataWithBaseURL(null, response.getData().getContent(), "text/html", "UTF-8", null);
                } else {
                    T.showShort(AgreementActivity.this, response.getMsg());
                }
            }
        });
        // Only the two agreements that need consent get a visible, clickable agree button.
        if (type == 3 || type == 4) {
            View btnAgree = findViewById(R.id.btn_agree);
            btnAgree.setVisibility(View.VISIBLE);
            btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agree();
                }
            });
        }
    }

    private void agree() {
        mPersonModel.confirmAgreement(mName, new BeanCallback<BaseJson>(this, true, null) {
            @Override
            public void response(boolean success, BaseJson response, int id) {
                if (success && response.getCode() == 1) {
                    // RESULT_OK tells a caller that started this screen for a result that the
                    // agreement was accepted; leaving by back gives RESULT_CANCELED.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    T.showShort(AgreementActivity.this, response.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the onStart call in onCreate.
        mPersonModel.onDestroy();
    }
}
