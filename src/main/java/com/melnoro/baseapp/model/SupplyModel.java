/*
 * Declares supply requests: one fetch and two supplyData overloads. The short overload sends name,
 * mobile and goods image. The long one adds company, licence and legal person fields.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface SupplyModel extends BaseModel {

    void getData(Callback callback);

    void supplyData(String name, String mobile, String goodsImg, Callback callback);

    void supplyData(String companyName, String name, String mobile, String businessLicense, String legalMan, String accountsLicense, String goodsImg, Callback callback);
}
