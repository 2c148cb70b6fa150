package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface ShopModel extends BaseModel{

    void getShopData(Callback callback);

    void insertShop(String shopName, String shopAddess, String shopMen, String shopPhone, Callback callback);

    void modifyShop(String id, String shopName, String shopAddess, String shopMen, String shopPhone, Callback callback);

    void deleteShop(String id, Callback callback);
}
