package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface SupplyModel extends BaseModel {

    void getData(Callback callback);

    void supplyData(String id, String num, String price, Callback callback);

    void supplyData(String title, String state, String img, String desc, String type, String startData, String endData, Callback callback);
}
