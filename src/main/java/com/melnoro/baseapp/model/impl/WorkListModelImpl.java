/*
 * Issues the service work-order requests: one POST adds an order, another lists the user's own
 * orders, a GET fetches service data, and a POST with an id goes to the reject path. onStart saves
 * the context used as every request's tag and must precede the calls so that onDestroy can cancel
 * them. Each call attaches the current token.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.model.WorkListModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class WorkListModelImpl implements WorkListModel {

    /**
     * Request tag; null until onStart runs.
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
    public void addWorkList(String certNo, String orderNo, String mobile, String person, String title, String desc, Callback callback) {
        // All six fields are sent as form parameters, whatever their values.
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.mall.example/api/service/add")
                .addHeader("token", Const.getToken())
                .addParams("certNo", certNo)
                .addParams("orderNo", orderNo)
                .addParams("mobile", mobile)
                .addParams("person", person)
                .addParams("title", title)
                .addParams("desc", desc)
                .build()
                .execute(callback);
    }

    @Override
    public void getWorkList(Callback callback) {
        // Uses POST although it sends no parameters beyond the token header.
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.mall.example/api/service/myself")
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    @Override
    public void getService(Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.mall.example/api/service/")
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    @Override
    public void supplySolve(String id, Callback callback) {
        // Posts just the id to the reject path.
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.mall.example/api/service/reject")
                .addHeader("token", Const.getToken())
                .addParams("id", id)
                .build()
                .execute(callback);
    }

}
