/*
 * Declares work order requests: list orders, fetch service info, add an order from six strings,
 * and mark one solved by id.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface WorkListModel extends BaseModel {

    void getWorkList(Callback callback);

    void getService(Callback callback);

    void addWorkList(String certNo, String orderNo, String mobile, String person, String title, String desc, Callback callback);

    void supplySolve(String id, Callback callback);
}
