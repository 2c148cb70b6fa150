/*
 * Sends the supplier application requests: a GET reads the current data, and two overloads of
 * supplyData post an application to one submit path. All requests carry the token header and are
 * tagged with the context from onStart. onDestroy uses that tag to cancel them, so onStart must
 * come first.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.model.SupplyModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class SupplyModelImpl implements SupplyModel {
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
    public void getData(Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.mall.example/api/zero/")
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * Full form: sends all seven fields as POST parameters, the three of the short overload among
     * them.
     */
    @Override
    public void supplyData(String companyName, String name, String mobile, String businessLicense, String legalMan, String accountsLicense, String goodsImg, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.mall.example/api/zero/submit")
                .addHeader("token", Const.getToken())
                .addParams("companyName", companyName)
                .addParams("name", name)
                .addParams("mobile", mobile)
                .addParams("businessLicense", businessLicense)
                .addParams("legalMan", legalMan)
                .addParams("accountsLicense", accountsLicense)
                .addParams("goodsImg", goodsImg)
                .build()
                .execute(callback);
    }

    /**
     * Short form to the same submit path: only name, mobile and goodsImg are sent, so the other
     * four fields are absent from the request rather than empty.
     */
    @Override
    public void supplyData(String name, String mobile, String goodsImg, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.mall.example/api/zero/submit")
                .addHeader("token", Const.getToken())
                .addParams("name", name)
                .addParams("mobile", mobile)
                .addParams("goodsImg", goodsImg)
                .build()
                .execute(callback);
    }
}
