/*
 * Declares account requests: login, registration, password changes, captcha checks, mobile change,
 * profile edits, footprints, version lookup, function selection and agreements. Each call answers
 * through a Callback. Several calls come in pairs that read then write the same data, such as
 * getFunctionSelectList with saveSelectFunction.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.melnoro.baseapp.bean.FootBean;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

public interface PersonModel extends BaseModel {

    void login(String mobile, String password, Callback callback);

    void register(String mobile, String code, String pwd, Callback callback);

    void forgetPwd(String mobile, String pwd, String smsCode, Callback callback);

    /**
     * Takes the mobile with an int type, matching checkCaptcha, which later verifies the received
     * code for the same mobile and type.
     */
    void getInvitationCode(String mobile, int type, Callback callback);

    void changePwd(String oldPwd, String newPwd, String surePwd, Callback callback);

    void getLoginNum(Callback callback);

    void ModifyHpic(String hpicUrl, Callback callback);

    void modifyName(String name, Callback callback);

    void ModifyGender(String gender, Callback callback);

    void modifyNick(String nickName, Callback callback);

    /**
     * Deletes by passing the FootBean entries themselves, while getFootPrints filters by a date
     * string.
     */
    void deleteFootPrints(List<FootBean> footBeans, Callback callback);

    void getFootPrints(String date, Callback callback);

    void checkCaptcha(String mobile, int type, String captcha, Callback callback);

    /**
     * Here type is a String, unlike the int type used by the captcha calls.
     */
    void changeMobile(String type, String phone, String captcha, String pwd, Callback callback);

    void getVersionCode(Callback callback);

    void getFunctionSelectList(Callback callback);

    /**
     * Sends the selected function ids as a List of Integer.
     */
    void saveSelectFunction(List<Integer> ids, Callback callback);

    /**
     * judgeAgreement, getAgreement and confirmAgreement are all keyed by the same agreement name
     * string.
     */
    void judgeAgreement(String name, Callback callback);

    void getAgreement(String name, Callback callback);

    void confirmAgreement(String name, Callback callback);
}
