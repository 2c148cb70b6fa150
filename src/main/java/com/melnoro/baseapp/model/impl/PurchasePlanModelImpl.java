/*
 * Reads, creates, edits and deletes purchase-intention plans through the intention endpoints. Each
 * request carries the token header and is tagged with the Context from onStart, so onDestroy can
 * cancel it. insert and edit post the same fields to one handle endpoint, with edit adding
 * intentionId, and the category list is serialized to a JSON string by Gson.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.bean.PurChasePlanBean;
import com.melnoro.baseapp.model.PurchasePlanModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class PurchasePlanModelImpl implements PurchasePlanModel {

    /**
     * Set by onStart and used as every request's tag, which onDestroy cancels by.
     */
    private Context mContext;
    @Override
    public void onStart(Context context) {
        mContext = context;
    }

    @Override
    public void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(mContext);
    }

    @Override
    public void getData(Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/intention/")
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * category is serialized by Gson into one JSON string field, so a two-entry list becomes a
     * JSON array text. The other fields are passed from the bean as given.
     */
    @Override
    public void insert(PurChasePlanBean plan, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/intention/handle")
                .addHeader("token", Const.getToken())
                .addParams("intentionTime", plan.getIntentionTime())
                .addParams("province", plan.getProvince())
                .addParams("city", plan.getCity())
                .addParams("season", plan.getSeason())
                .addParams("fee", plan.getFee())
                .addParams("category", new Gson().toJson(plan.getCategory()))
                .build()
                .execute(callback);
    }

    /**
     * Adds intentionId on top of insert's fields; everything else is built the same way.
     */
    @Override
    public void edit(PurChasePlanBean plan, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/intention/handle")
                .addHeader("token", Const.getToken())
                .addParams("intentionId", plan.getIntentionId())
                .addParams("intentionTime", plan.getIntentionTime())
                .addParams("province", plan.getProvince())
                .addParams("city", plan.getCity())
                .addParams("season", plan.getSeason())
                .addParams("fee", plan.getFee())
                .addParams("category", new Gson().toJson(plan.getCategory()))
                .build()
                .execute(callback);
    }

    /**
     * Deletes one plan, sending id as intentionId.
     */
    @Override
    public void delete(String id, Callback callback) {

        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/intention/delete")
                .addHeader("token", Const.getToken())
                .addParams("intentionId",id)
                .build()
                .execute(callback);
    }

}
