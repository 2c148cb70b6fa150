/*
 * Builds and sends the goods-search HTTP requests: a GET fetches the search options, and a second
 * GET runs a search with optional filters. onStart stores the context that tags every request. It
 * must run before any request so that onDestroy can cancel them all by that tag. Each request
 * reads the token afresh and hands its asynchronous result to the caller's callback.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.bean.ConditionBean;
import com.melnoro.baseapp.bean.ScreenData;
import com.melnoro.baseapp.model.SearchModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class SearchModelImpl implements SearchModel {
    /**
     * Tag shared by all requests from this model; cancelTag in onDestroy matches on it.
     */
    private Context mContext;

    @Override
    public void onStart(Context context) {
        this.mContext = context;
    }

    @Override
    public void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(mContext);
    }

    @Override
    public void getOptions(Callback callback) {
        OkHttpUtils.get()
                .url("https://backend.mall.example/api/category/search")
                .tag(mContext)
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    @Override
    public void search(ConditionBean conditionBean, Callback callback) {
        GetBuilder getBuilder = OkHttpUtils.get()
                .url("https://backend.mall.example/api/goods/")
                .tag(mContext)
                .addHeader("token", Const.getToken())
                .addParams("keyWord", conditionBean.getKeyWord());
        // TextUtils.isEmpty is true for both null and "", so each filter is added only when set;
        // with none set, the request carries just keyWord.
        if (!TextUtils.isEmpty(conditionBean.getCreatePlace())) {
            getBuilder.addParams("originId", conditionBean.getCreatePlace());
        }
        if (!TextUtils.isEmpty(conditionBean.getSendPlace())) {
            getBuilder.addParams("rId", conditionBean.getSendPlace());
        }
        if (!TextUtils.isEmpty(conditionBean.getPriceRange())) {
            // The price range is wrapped in a ScreenData object and serialized by Gson into one
            // JSON string parameter.
            ScreenData screenData = new ScreenData();
            screenData.setPriceArea(conditionBean.getPriceRange());
            getBuilder.addParams("screenData", new Gson().toJson(screenData));
        }
        if (!TextUtils.isEmpty(conditionBean.getCategory())) {
            getBuilder.addParams("cId", conditionBean.getCategory());
        }
        getBuilder.build().execute(callback);
    }
}
