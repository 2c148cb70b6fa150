/*
 * Declares the partner requests: overview data, the entry screen, level upgrade, bank binding,
 * invitations, rankings, review state and voucher upload. Each call reports through a Callback.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface PartnerModel extends BaseModel {

    void getAllData(Callback callback);

    void getEntranceData(Callback callback);

    /**
     * The target level is an int. Location, licence, legal person and inviter details follow as
     * separate Strings.
     */
    void upLevel(int level, String province, String city, String district, String address, String businessLicense, String legalMan, String accountsLicense, String inviterId, Callback callback);

    /**
     * Takes a captcha together with the bank details, so a verification code is needed before the
     * call.
     */
    void bindBank(String phoneNum, String captcha, String bankNum, String bankPerson, Callback callback);

    void getToInvite(String mobile, Callback callback);

    void getLevel(Callback callback);

    void getYear(Callback callback);

    void getBankData(Callback callback);

    /**
     * type and pageIndex are ints, while year, season and month are Strings that narrow the
     * ranking period.
     */
    void getRanking(int type, int pageIndex, String year, String season, String month, Callback callback);

    void sendInvitations(String userId, Callback callback);

    void getInviterList(Callback callback);

    void allowSon(Callback callback);

    void getExamineState(Callback callback);

    void uploadVoucher(String id, String paymentVouchers, Callback callback);
}
