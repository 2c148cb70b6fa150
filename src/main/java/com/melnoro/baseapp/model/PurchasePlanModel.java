/*
 * Declares purchase plan requests: fetch all plans, delete one by id, and insert or edit a plan
 * bean, each reporting through a Callback.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.melnoro.baseapp.bean.PurChasePlanBean;
import com.zhy.http.okhttp.callback.Callback;

public interface PurchasePlanModel extends BaseModel {

    void getData(Callback callback);

    void delete(String id, Callback callback);

    void insert(PurChasePlanBean plan, Callback callback);

    void edit(PurChasePlanBean editBean, Callback callback);
}
