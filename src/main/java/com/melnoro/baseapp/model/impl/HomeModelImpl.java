/*
 * Sends the home-screen requests: the full index data and paged recommendations, each carrying the
 * token header. Every request is tagged with the Context stored by onStart, so onStart must run
 * before either request method. onDestroy then cancels whatever is still pending under that tag.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.model.HomeModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 首页
 * 用于管理当前aty的接口请求，然后使用okhttp调用web层
 */
public class HomeModelImpl implements HomeModel {
    private Context mContext;
    @Override
    public void onStart(Context context) {
        mContext = context;
    }

    @Override
    public void onDestroy() {
        // Cancels all pending requests that carry the stored context tag.
        OkHttpUtils.getInstance().cancelTag(mContext);
    }

    @Override
    public void getHomeAll(Callback callback) {
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/index")
                .addHeader("token", Const.getToken())
                .build().execute(callback);
    }

    @Override
    public void getRecommendData(int page, Callback callback) {
        // page is turned into text for pageNo, so 3 becomes "3".
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/index/recommendation")
                .addHeader("token", Const.getToken())
                .addParams("pageNo", String.valueOf(page))
                .build().execute(callback);
    }
}
