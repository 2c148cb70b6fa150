/*
 * Requests the message list by page and a single message's details, each with the token header.
 * Both are tagged with the Context stored by onStart, so onStart must come first. onDestroy
 * cancels whatever is still pending under that tag.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.model.NoticeModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class NoticeModelImpl implements NoticeModel {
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
    public void getList(String page, Callback callback) {
        // page is already a String and is sent unchanged.
        OkHttpUtils.get().url("https://backend.example/api/msg").tag(mContext)
                .addHeader("token", Const.getToken())
                .addParams("page", page)
                .build().execute(callback);
    }

    @Override
    public void getDetail(String id, String type, Callback callback) {
        // The id goes out as extraId and the type as msgType.
        OkHttpUtils.get().url("https://backend.example/api/msg/detail").tag(mContext)
                .addHeader("token", Const.getToken())
                .addParams("extraId", id)
                .addParams("msgType", type)
                .build().execute(callback);
    }
}
