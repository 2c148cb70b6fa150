/*
 * Declares a search that first loads options and then runs a query from a ConditionBean, with
 * results coming through a Callback.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.melnoro.baseapp.bean.ConditionBean;
import com.zhy.http.okhttp.callback.Callback;

public interface SearchModel extends BaseModel {

    void getOptions(Callback callback);

    void search(ConditionBean conditionBean, Callback callback);
}
