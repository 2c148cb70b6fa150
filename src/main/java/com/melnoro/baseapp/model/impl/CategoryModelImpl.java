/*
 * Sends the category GET requests through OkHttp-utils. Each request is tagged with the Context
 * from onStart and carries the current token header, and the caller's Callback receives the
 * response. onStart has to run first so that onDestroy can cancel everything still pending under
 * that tag. Two of the title requests hit the same endpoint and differ only in one query
 * parameter.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.model.CategoryModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class CategoryModelImpl implements CategoryModel {

    private Context mContext;

    @Override
    public void onStart(Context context) {
        mContext = context;
    }

    @Override
    public void onDestroy() {
        // Cancels every pending request tagged with the Context stored by onStart.
        OkHttpUtils.getInstance().cancelTag(mContext);
    }

    @Override    //获取分类数据
    public void getCategoryData(int cate_id, Callback callback) {
        // cate_id is converted to its decimal string and sent as searchType, so an argument of 3
        // becomes searchType=3.
        OkHttpUtils.get().tag(mContext)
                .url("https://backend.example/api/category")
                .addHeader("token",Const.getToken())
                .addParams("searchType", String.valueOf(cate_id))
                .build()
                .execute(callback);
    }

    @Override
    public void getCategoryDetailTitle(Callback callback) {
        OkHttpUtils.get().tag(mContext)
                .url("https://backend.example/api/index/get_cate_list")
                .addHeader("token",Const.getToken())
                .build()
                .execute(callback);
    }

    @Override
    public void getCloTypeTitle(Callback callback) {
        // Sends no query parameters, which is the only difference from getRushTypeTitle on the
        // same endpoint.
        OkHttpUtils.get().tag(mContext)
                .url("https://backend.example/api/category/get_zero")
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    @Override
    public void getRushTypeTitle(Callback callback) {
        // Identical to getCloTypeTitle except for the fixed goodsType=9 parameter added here.
        OkHttpUtils.get().tag(mContext)
                .url("https://backend.example/api/category/get_zero")
                .addHeader("token", Const.getToken())
                .addParams("goodsType", "9")
                .build()
                .execute(callback);
    }

}
