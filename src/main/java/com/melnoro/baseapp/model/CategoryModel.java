/*
 * Declares four category lookups, one keyed by an int category id and three taking no arguments,
 * each answering through a Callback.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface CategoryModel extends BaseModel {

    void getCategoryData(int cate_id, Callback callback);

    void getCategoryDetailTitle(Callback callback);

    void getCloTypeTitle(Callback callback);

    void getRushTypeTitle(Callback callback);

}
