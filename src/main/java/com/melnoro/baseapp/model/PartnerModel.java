package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface PartnerModel extends BaseModel {

    void getAllData(Callback callback);

    void getEntranceData(Callback callback);

    void upLevel(int typeId, String marId, String marName, String idCard, String bankNo, String bankName, String bankAddress, String bankProviceName, String bankCityName, Callback callback);

    void bindBank(String id, String bankNo, String bankName, String bankAddress, Callback callback);

    void getToInvite(String mobile, Callback callback);

    void getLevel(Callback callback);

    void getYear(Callback callback);

    void getBankData(Callback callback);

    void getRanking(int type, int pageIndex, String pageNum, String month, String typeName, Callback callback);

    void sendInvitations(String mobile, Callback callback);

    void getInviterList(Callback callback);

    void allowSon(Callback callback);

    void getExamineState(Callback callback);

    void uploadVoucher(String id, String paymentVouchers, Callback callback);
}
