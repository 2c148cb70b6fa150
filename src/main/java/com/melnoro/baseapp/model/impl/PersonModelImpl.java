/*
 * Handles account requests: sending and checking SMS codes, registration, login, profile edits,
 * password reset and change, browsing-history listing and deletion, agreement text and
 * confirmation, changing the mobile number, and the version lookup. Each method builds a GET or
 * POST form request tagged with the Context from onStart and passes the raw response to the
 * caller's Callback. The SMS send and check, register, login, password reset, user count and
 * agreement text requests carry no token header. The rest attach Const.getToken(), read at call
 * time. Several methods reshape their inputs first, such as mapping a numeric type to an event
 * name or joining ids into a comma list.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.bean.FootBean;
import com.melnoro.baseapp.model.PersonModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

public class PersonModelImpl implements PersonModel{

    /**
     * Set in onStart and used as the request tag, which is what lets onDestroy cancel all of this
     * model's pending calls.
     */
    private Context mContext;
    @Override
    public void onStart(Context context) {
        mContext = context;
    }

    @Override
    public void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(mContext);
    }

    /**
     * Maps type to the event string sent with the SMS request, so type 4 sends event=resetpwd. A
     * type outside 1 to 6 matches no branch and leaves event null.
     */
    @Override
    public void getInvitationCode(String phone,int type,Callback callback) {

        String event = null;

        // 1 注册 ，2 修改密码 ，3修改绑定手机时用原手机号码 ，4忘记密码 ，5修改绑定手机时用新手机号码 ,6推荐人
        if(type == 1) {
            event = "register";
        }else if (type == 2){
            event = "changepwd";
        }else if(type == 3) {
            event = "changemobile1";
        }else if(type == 4){
            event = "resetpwd";
        }else if(type == 5){
            event = "changemobile";
        }else if(type == 6){
            event = "pertner";
        }

        OkHttpUtils.get()
                .url("https://backend.store.example/api/sms/send")
                .tag(mContext)
                .addParams("mobile",phone)
                .addParams("event",event)
                .build()
                .execute(callback);

    }

    /**
     * Fetches the user count without a token header.
     */
    @Override
    public void getLoginNum(Callback callback) {

        OkHttpUtils.get()
                .url("https://backend.store.example/api/system/get_user_count")
                .tag(mContext)
                .build()
                .execute(callback);

    }

    /**
     * The password is sent twice, as pwd and repwd, so the two fields always match.
     */
    @Override
    public void register(String phone, String code, String pw, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/user/register")
                .addParams("phoneNum",phone)
                .addParams("msgCode",code)
                .addParams("pwd",pw)
                .addParams("repwd",pw)
                .build()
                .execute(callback);
    }

    /**
     * phone is posted as account and pw as password. No token header is attached.
     */
    @Override
    public void login(String phone, String pw,Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/user/login")
                .addParams("account",phone)
                .addParams("password",pw)
                .build()
                .execute(callback);
    }

    @Override
    public void getFunctionSelectList(Callback callback) {
        OkHttpUtils.get()
                .url("https://backend.store.example/api/user/center")
                .tag(mContext)
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * Gson turns the ids into a compact JSON array, and substring strips the brackets. For
     * example, [3, 7, 12] becomes "[3,7,12]" and then "3,7,12". An empty list gives "[]" and so an
     * empty string.
     */
    @Override
    public void saveSelectFunction(List<Integer> list,Callback callback) {

        String param = new Gson().toJson(list);
        param = param.substring(1,param.length() - 1);

        // Writes the final parameter to the log at error level under the tag "@#".
        Log.e("@#",param);
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/user/saveFunction")
                .addHeader("token", Const.getToken())
                .addParams("userFunction", param)
                .build()
                .execute(callback);
    }

    /**
     * ModifyHpic, modifyName, modifyNick and ModifyGender all post to the same profile endpoint
     * with exactly one field each, so one call changes one attribute.
     */
    @Override
    public void ModifyHpic(String filename, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/user/profile")
                .addHeader("token",Const.getToken())
                .addParams("avatar",filename)
                .build()
                .execute(callback);
    }

    @Override
    public void modifyName(String name, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/user/profile")
                .addHeader("token",Const.getToken())
                .addParams("username",name)
                .build()
                .execute(callback);
    }

    @Override
    public void modifyNick(String nickName, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/user/profile")
                .addHeader("token",Const.getToken())
                .addParams("nickname",nickName)
                .build()
                .execute(callback);
    }

    @Override
    public void ModifyGender(String gender, Callback callback) {

        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/user/profile")
                .addHeader("token",Const.getToken())
                .addParams("gender",gender)
                .build()
                .execute(callback);
    }

    /**
     * newPwd is sent as both newPwd and reNewPwd, and the SMS code as captcha. Unlike changePwd,
     * no token header is attached.
     */
    @Override
    public void forgetPwd(String phoneNum, String newPwd,String code, Callback callback) {

        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/user/resetpwd")
                .addParams("phoneNum",phoneNum)
                .addParams("newPwd",newPwd)
                .addParams("reNewPwd",newPwd)
                .addParams("captcha",code)
                .build()
                .execute(callback);

    }

    /**
     * The caller supplies the confirmation separately, so newPwd and confirmPwd are passed on as
     * given, even if they differ.
     */
    @Override
    public void changePwd(String originPwd, String newPwd,String confirmPwd,  Callback callback) {

        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/user/change_pwd")
                .addHeader("token",Const.getToken())
                .addParams("oldpwd",originPwd)
                .addParams("newPwd",newPwd)
                .addParams("reNewPwd",confirmPwd)
                .build()
                .execute(callback);

    }

    /**
     * Uses the same type-to-event mapping as getInvitationCode, but only for types 1 to 5. Type 6
     * has no branch here, so it and any other value leave event null.
     */
    @Override
    public void checkCaptcha(String phoneNum, int type, String captcha, Callback callback) {

        String event = null;

        // 1 注册 ，2 修改密码 ，3修改绑定手机时用原手机号码 ，4忘记密码 ，5修改绑定手机时用新手机号码
        if (type == 1) {
            event = "register";
        } else if (type == 2) {
            event = "changepwd";
        } else if (type == 3) {
            event = "changemobile1";
        } else if (type == 4) {
            event = "resetpwd";
        } else if (type == 5) {
            event = "changemobile";
        }


        OkHttpUtils.get()
                .url("https://backend.store.example/api/sms/check")
                .tag(mContext)
                .addParams("mobile", phoneNum)
                .addParams("event", event)
                .addParams("captcha", captcha)
                .build()
                .execute(callback);
    }

    @Override
    public void getFootPrints(String date, Callback callback) {

        // A null or empty date falls back to "", so the date parameter is always present and never
        // null.
        String upDate = "";
        if(!TextUtils.isEmpty(date)) {
            upDate = date;
        }


        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/user/viewHist")
                .addHeader("token",Const.getToken())
                .addParams("date",upDate)
                .build()
                .execute(callback);

    }

    /**
     * Joins ids with a comma after each and then drops the last character, so ids 4 and 9 give
     * "4,9," and then "4,9". The list must hold at least one item: with none, the builder is empty
     * and substring(0, -1) throws StringIndexOutOfBoundsException before any request is made.
     */
    @Override
    public void deleteFootPrints(List<FootBean> list, Callback callback) {

        StringBuilder builder = new StringBuilder();

        for (FootBean footBean:list) {

            builder.append(footBean.getId() + ",");
        }


        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/user/deleteViewHist")
                .addHeader("token",Const.getToken())
                .addParams("id",builder.substring(0,builder.length() -1).toString())
                .build()
                .execute(callback);
    }

    /**
     * GET on the agreement-confirmation endpoint with the agreement name as deal. confirmAgreement
     * POSTs the same field to the same endpoint.
     */
    @Override
    public void judgeAgreement(String name, Callback callback) {

        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/system/confirm_deal")
                .addHeader("token",Const.getToken())
                .addParams("deal",name)
                .build()
                .execute(callback);

    }

    /**
     * Fetches agreement text by name, without a token header.
     */
    @Override
    public void getAgreement(String name, Callback callback) {

        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/system/text")
                .addParams("name",name)
                .build()
                .execute(callback);
    }

    @Override
    public void confirmAgreement(String name, Callback callback) {

        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/system/confirm_deal")
                .addHeader("token",Const.getToken())
                .addParams("deal",name)
                .build()
                .execute(callback);
    }

    /**
     * type must be non-null because type.equals is called on it. "1" sends mobile with captcha;
     * any other value sends mobile with pwd instead, so captcha and pwd are never sent together.
     */
    @Override
    public void changeMobile(String type, String phone, String captcha, String pwd, Callback callback) {

        PostFormBuilder builder = OkHttpUtils.post();

        builder.tag(mContext)
               .url("https://backend.store.example/api/user/changemobile")
               .addHeader("token",Const.getToken())
               .addParams("type",type);

        if(type.equals("1")) {
            builder.addParams("mobile",phone);
            builder.addParams("captcha",captcha);
        }else {
            builder.addParams("mobile",phone);
            builder.addParams("pwd",pwd);
        }

        builder.build().execute(callback);
    }

    /**
     * Takes no parameters; only the token header is sent.
     */
    @Override
    public void getVersionCode(Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/index/get_version")
                .addHeader("token",Const.getToken())
                .build()
                .execute(callback);
    }
}
