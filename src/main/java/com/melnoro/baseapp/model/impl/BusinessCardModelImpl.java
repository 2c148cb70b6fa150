/*
 * Sends the business card requests over HTTP using OkHttp-utils, tagging each call with the
 * Context given to onStart and adding the current token header. Results never come back as return
 * values; each request is executed with the caller's Callback, which receives the response.
 * onStart must therefore run before any request, and onDestroy cancels every request still tagged
 * with that Context. The same handle endpoint serves two purposes: it is read by GET to get card
 * options and written by POST to create or edit a card.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.bean.BusinessCardBean;
import com.melnoro.baseapp.model.BusinessCardModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class BusinessCardModelImpl implements BusinessCardModel {

    /**
     * Set by onStart and used both as the tag on every request and as the key that onDestroy
     * cancels, so all requests from this instance share one tag.
     */
    private Context mContext;

    @Override
    public void onStart(Context context) {
        mContext = context;
    }

    @Override
    public void onDestroy() {
        // Cancels only requests whose tag equals mContext, so requests started before onStart was
        // called are not matched by this cancel.
        OkHttpUtils.getInstance().cancelTag(mContext);
    }

    @Override
    public void getCardList(Callback callback) {
        // Const.getToken() is read on every call, so each request carries whatever token is
        // current at the moment it is sent.
        OkHttpUtils.get().tag(mContext)
                .url("https://backend.example/api/user_card/")
                .addHeader("token", Const.getToken())
                .build().execute(callback);
    }

    @Override
    public void getCardOptions(Callback callback) {
        OkHttpUtils.get().tag(mContext)
                .url("https://backend.example/api/user_card/handle")
                .addHeader("token", Const.getToken())
                .build().execute(callback);
    }

    /**
     * Builds a POST form from the bean's fields and sends it to the handle endpoint. The same call
     * serves creating and editing, depending only on whether carId is present. For example, a bean
     * with carId null sends eight fields, coneId through businessRange, while a bean with carId
     * "12" sends those eight plus carId=12.
     */
    @Override
//    创建、编辑名片（bean.CarId==null -- create）
    public void modifyInsertCard(BusinessCardBean.CardItemBean bean, Callback callback) {
        PostFormBuilder builder = OkHttpUtils.post().tag(mContext)
                .url("https://backend.example/api/user_card/handle")
                .addHeader("token", Const.getToken());
        // Leaving carId out of the form, rather than sending it empty, is what marks the request
        // as a new card.
        if (bean.getCarId()!=null){
            builder.addParams("carId",bean.getCarId());
        }
        // These eight fields are added unconditionally, whatever values the bean holds.
        builder.addParams("coneId", bean.getConeId());
        builder.addParams("ctwoId", bean.getCtwoId());
        builder.addParams("area", bean.getArea());
        builder.addParams("year", bean.getYear());
        builder.addParams("address", bean.getAddress());
        builder.addParams("monSellPrice", bean.getMonSellPrice());
        builder.addParams("teamCount", bean.getTeamCount());
        builder.addParams("businessRange", bean.getBusinessRange());
        builder.build().execute(callback);
    }

    /**
     * The id is sent under the key cardId, unlike modifyInsertCard, which uses carId.
     */
    @Override
    public void deleteCard(String cardId, Callback callback) {
        OkHttpUtils.post().tag(mContext)
                .url("https://backend.example/api/user_card/delete")
                .addHeader("token", Const.getToken())
                .addParams("cardId", cardId)
                .build().execute(callback);
    }
}
