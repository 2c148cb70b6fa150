/*
 * Declares a single argument-less request that returns its configuration data through a Callback.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface ZeroModel extends BaseModel {

    /**
     * 0元购配置条件
     */
    void getAuditData(Callback callback);

}
