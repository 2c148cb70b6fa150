/*
 * Declares shop requests: fetch, insert, modify and delete. Insert and modify send the same four
 * contact and address fields, and modify also needs the shop id.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface ShopModel extends BaseModel{

    void getShopData(Callback callback);

    void insertShop(String contactPerson, String storeName, String contactMobile, String address, Callback callback);

    void modifyShop(String id, String contactPerson, String storeName, String contactMobile, String address, Callback callback);

    void deleteShop(String id, Callback callback);
}
