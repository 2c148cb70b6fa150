/*
 * Issues the partner-program requests: statistics, membership level, bank details and binding,
 * level-upgrade submission, payment voucher upload, ranking, and searching for and inviting users.
 * Each method builds a GET or POST form request with the stored token header and the Context from
 * onStart as its tag, then passes the response to the supplied Callback without parsing it.
 * upLevel and getRanking build their requests in steps, adding optional fields only when they are
 * non-empty. onDestroy cancels anything still pending under the same tag.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.model.PartnerModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class PartnerModelImpl implements PartnerModel {

    /**
     * Assigned in onStart. It becomes the tag of every request so that onDestroy can cancel them
     * as a group.
     */
    private Context mContext;
    @Override
    public void onStart(Context context) {
        mContext = context;
    }

    /**
     * Cancels pending requests tagged with the stored context.
     */
    @Override
    public void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(mContext);
    }

    @Override
    public void getAllData(Callback callback) {
        OkHttpUtils.get()
                .url("https://backend.store.example/api/partner/statistics")
                .tag(mContext)
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * Sends exactly the same request as getExamineState: the same endpoint, with no parameters
     * beyond the token header.
     */
    @Override
    public void getEntranceData(Callback callback) {
        OkHttpUtils.get()
                .url("https://backend.store.example/api/partner/")
                .tag(mContext)
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    @Override
    public void getLevel(Callback callback) {
        OkHttpUtils.get()
                .url("https://backend.store.example/api/partner/member")
                .tag(mContext)
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * Identical to getEntranceData. The two methods differ only in name.
     */
    @Override
    public void getExamineState(Callback callback) {
        OkHttpUtils.get()
                .url("https://backend.store.example/api/partner/")
                .tag(mContext)
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    @Override
    public void getBankData(Callback callback) {
        OkHttpUtils.get()
                .url("https://backend.store.example/api/partner/get_bank")
                .tag(mContext)
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * Field names differ from argument names: phoneNum goes as mobile, bankNum as bankNo, and
     * bankPerson as person. The SMS captcha is sent with them.
     */
    @Override
    public void bindBank(String phoneNum, String captcha, String bankNum, String bankPerson, Callback callback) {
        OkHttpUtils.post()
                .url("https://backend.store.example/api/partner/bind_bank")
                .tag(mContext)
                .addHeader("token",Const.getToken())
                .addParams("mobile",phoneNum)
                .addParams("captcha",captcha)
                .addParams("bankNo",bankNum)
                .addParams("person",bankPerson)
                .build()
                .execute(callback);
    }

    /**
     * level is turned into text by concatenation, so 2 becomes "2". Province, city, district and
     * address are always added; the later fields depend on the checks below.
     */
    @Override
    public void upLevel(int level, String province, String city, String district, String address, String businessLicense, String legalMan, String accountsLicense, String inviterId, Callback callback) {

        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://backend.store.example/api/partner/submit")
                .tag(mContext)
                .addHeader("token", Const.getToken())
                .addParams("level", level + "")
                .addParams("province", province)
                .addParams("city", city)
                .addParams("district", district)
                .addParams("address", address);

        // TextUtils.isEmpty is true for null as well as "", so a missing licence leaves the field
        // out of the form instead of sending an empty value.
        if (!TextUtils.isEmpty(businessLicense)) {
            builder.addParams("businessLicense", businessLicense);
        }

        if (!TextUtils.isEmpty(legalMan)) {
            builder.addParams("legalMan", legalMan);
        }

        if (!TextUtils.isEmpty(accountsLicense)) {
            builder.addParams("accountsLicense", accountsLicense);
        }

        // inviterId is sent under the name inviteUserId, the same field name sendInvitations uses.
        if (!TextUtils.isEmpty(inviterId)) {
            builder.addParams("inviteUserId", inviterId);
        }

        builder.build().execute(callback);
    }

    /**
     * partnerId goes as id and img as payImg. img is sent as a plain text field, not as a file
     * part.
     */
    @Override
    public void uploadVoucher(String partnerId, String img, Callback callback) {
        OkHttpUtils.post()
                .url("https://backend.store.example/api/partner/upload_payImg")
                .tag(mContext)
                .addHeader("token",Const.getToken())
                .addParams("id",partnerId)
                .addParams("payImg",img)
                .build()
                .execute(callback);
    }

    /**
     * A GET with no parameters; only the token header is sent.
     */
    @Override
    public void allowSon(Callback callback) {
        OkHttpUtils.get()
                .url("https://backend.store.example/api/partner/create_son")
                .tag(mContext)
                .addHeader("token",Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * type and page go as decimal text, and searchYear is added unconditionally, whatever year
     * holds.
     */
    @Override
    public void getRanking(int type, int page, String year,String season,String month, Callback callback) {
        GetBuilder builder = OkHttpUtils.get()
                .url("https://backend.store.example/api/partner/rank")
                .tag(mContext)
                .addHeader("token",Const.getToken())
                .addParams("type",String.valueOf(type))
                .addParams("page",String.valueOf(page))
                .addParams("searchYear",year);

        // season and month are optional filters, sent as searchJi and searchMon only when
        // non-empty. A year-only query therefore omits both.
        if(!TextUtils.isEmpty(season)) {

            builder.addParams("searchJi",season);
        }
        if(!TextUtils.isEmpty(month)) {

            builder.addParams("searchMon",month);
        }

        builder.build().execute(callback);


    }

    @Override
    public void getYear(Callback callback) {

        OkHttpUtils.get()
                .url("https://backend.store.example/api/partner/get_year")
                .tag(mContext)
                .addHeader("token",Const.getToken())
                .build()
                .execute(callback);

    }

    @Override
    public void getInviterList(Callback callback) {
        OkHttpUtils.get()
                .url("https://backend.store.example/api/partner/get_invite")
                .tag(mContext)
                .addHeader("token",Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * phone is sent as the keyWord query parameter of the user search.
     */
    @Override
    public void getToInvite(String phone, Callback callback) {


        OkHttpUtils.get()
                .url("https://backend.store.example/api/partner/search_user")
                .tag(mContext)
                .addHeader("token",Const.getToken())
                .addParams("keyWord",phone)
                .build()
                .execute(callback);

    }

    /**
     * Posts the chosen user's id as inviteUserId.
     */
    @Override
    public void sendInvitations(String userId, Callback callback) {
        OkHttpUtils.post()
                .url("https://backend.store.example/api/partner/send_invite")
                .tag(mContext)
                .addHeader("token",Const.getToken())
                .addParams("inviteUserId",userId)
                .build()
                .execute(callback);
    }



}
