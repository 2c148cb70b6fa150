/*
 * Fetches one page of centre news: getAllNews issues a GET with the token header and the page
 * number. The request is tagged with the context from onStart, so onDestroy cancels it.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.api.Path;
import com.melnoro.baseapp.model.NewsModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class NewsModelImpl implements NewsModel {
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
    public void getAllNews(int pageIndex, Callback callback) {
        // The page index goes out as a decimal string, so 2 becomes "2".
        OkHttpUtils.get().url(Path.GetCenterNews).tag(mContext)
                .addHeader("token", Const.getToken())
                .addParams("page", pageIndex + "")
                .build().execute(callback);
    }
}
