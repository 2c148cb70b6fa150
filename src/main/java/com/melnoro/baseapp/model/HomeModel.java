/*
 * Declares the two home screen requests, one with no arguments and one paged by an int pageIndex,
 * both answering through a Callback.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface HomeModel extends BaseModel {

    void getHomeAll(Callback callback);

    void getRecommendData(int pageIndex, Callback callback);

}
