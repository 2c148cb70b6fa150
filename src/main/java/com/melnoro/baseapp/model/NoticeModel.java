/*
 * Declares notice requests: a list paged by a String page, and a detail looked up by message id
 * together with message type.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface NoticeModel extends BaseModel {

    void getList(String page, Callback callback);

    void getDetail(String msgId, String msgType, Callback callback);
}
