/*
 * Sets a fixed title and renders the passed text in a NoScrollWebView.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.NoScrollWebView;

/**
 * Shows one after-sales help text, passed as HTML in the "content" extra.
 */
public class ServiceWebActivity extends BaseMCVActivity {
    @BindView(R.id.wv_detail)
    NoScrollWebView wvDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_service_web;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("售后服务");
        // Relative links in the HTML have no page to resolve against, because the base URL is
        // null; if the extra is absent, getStringExtra returns null and null is passed as the
        // data.
        wvDetail.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "UTF-8", null);
    }
}
