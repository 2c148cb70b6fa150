/*
 * Declares a single news request paged by an int index, which delivers its result through a
 * Callback.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface NewsModel extends BaseModel {

    void getAllNews(int pageIndex, Callback callback);

}
