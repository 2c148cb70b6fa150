/*
 * Wraps the store requests: a GET reads the current store data, and POSTs create, update or delete
 * a store, all carrying the token header. Every request is tagged with the context saved in
 * onStart. onStart must be called first so that onDestroy can cancel whatever is still in flight.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.model.ShopModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class ShopModelImpl implements ShopModel {
    private Context mContext;

    @Override
    public void onStart(Context context) {
        this.mContext = context;
    }

    @Override
    public void onDestroy() {
        // Cancels every pending request tagged with the saved context, from any method of this
        // model.
        OkHttpUtils.getInstance().cancelTag(mContext);
    }

    @Override
    public void getShopData(Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.mall.example/api/store/")
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * Creation and modification post to the same handle path; the create request differs only in
     * leaving out storeId.
     */
    @Override
    public void insertShop(String contactPerson, String storeName, String contactMobile, String address, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.mall.example/api/store/handle")
                .addHeader("token", Const.getToken())
                .addParams("contactPerson", contactPerson)
                .addParams("contactMobile", contactMobile)
                .addParams("storeName", storeName)
                .addParams("address", address)
                .build()
                .execute(callback);
    }

    /**
     * Sends the same four store fields as insertShop, plus storeId to name the store being
     * changed.
     */
    @Override
    public void modifyShop(String storeId, String contactPerson, String storeName, String contactMobile, String address, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.mall.example/api/store/handle")
                .addHeader("token", Const.getToken())
                .addParams("storeId", storeId)
                .addParams("contactPerson", contactPerson)
                .addParams("contactMobile", contactMobile)
                .addParams("storeName", storeName)
                .addParams("address", address)
                .build()
                .execute(callback);
    }

    /**
     * Posts only storeId, with the token header, to the delete path.
     */
    @Override
    public void deleteShop(String storeId, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.mall.example/api/store/delete")
                .addHeader("token", Const.getToken())
                .addParams("storeId", storeId)
                .build()
                .execute(callback);
    }

}
