/*
 * Sends the order-related backend requests: listing, confirming, cancelling, deleting, detail,
 * payment info, payment log, tracking and goods returns. Each method builds an OkHttpUtils GET or
 * POST form request, attaches the stored login token as a "token" header, tags it with the Context
 * given to onStart, and hands the raw response to the caller's Callback. onStart must run before
 * any request so the tag is set, and onDestroy cancels still-pending requests carrying that tag.
 * Nothing here parses responses; callers decode results in their callbacks.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.bean.ReturnGoodsBean;
import com.melnoro.baseapp.model.OrderModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

public class OrderModelImpl implements OrderModel{

    /**
     * Set by onStart and used as the tag on every request, so onDestroy can cancel them together
     * with one call.
     */
    private Context mContext;
    @Override
    public void onStart(Context context) {
        mContext = context;
    }

    /**
     * Cancels only requests tagged with the stored context. Requests started after this would
     * still be sent under the same tag.
     */
    @Override
    public void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(mContext);
    }

    /**
     * The status int is sent as decimal text, so 3 becomes "3". The page string is passed through
     * unchanged. Const.getToken() is read at call time, so a token stored after login applies to
     * the next request.
     */
    @Override
    public void getOrderList(int status,String page,Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/order/")
                .addHeader("token", Const.getToken())
                .addParams("orderStatus",String.valueOf(status))
                .addParams("page",page)
                .build()
                .execute(callback);
    }

    /**
     * Posts the order number as a form field. cancel adds a free-text reason alongside it.
     */
    @Override
    public void confirm(String orderNo,Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/order/comfirm")
                .addHeader("token", Const.getToken())
                .addParams("orderNo",orderNo)
                .build()
                .execute(callback);

    }

    @Override
    public void cancel(String orderNo, String cancelReason, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/order/cancel")
                .addHeader("token", Const.getToken())
                .addParams("orderNo",orderNo)
                .addParams("cancelReason",cancelReason)
                .build()
                .execute(callback);
    }

    /**
     * Deletion goes out as a GET with the order number as a query parameter, unlike confirm and
     * cancel, which post a form.
     */
    @Override
    public void deleteOrder(String orderNo, Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/order/delete")
                .addHeader("token", Const.getToken())
                .addParams("orderNo",orderNo)
                .build()
                .execute(callback);
    }

    /**
     * Queries the order payment-message endpoint by order number.
     */
    @Override
    public void getBank(String orderNo, Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/order/get_order_pay_msg")
                .addHeader("token", Const.getToken())
                .addParams("orderNo",orderNo)
                .build()
                .execute(callback);
    }

    @Override
    public void getOrderDetail(String orderNo, Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/order/detail")
                .addHeader("token", Const.getToken())
                .addParams("orderNo",orderNo)
                .build()
                .execute(callback);
    }

    /**
     * Same endpoint and parameters as getOrderDetail. The only difference is the extra type
     * parameter, fixed to "2".
     */
    @Override
    public void getOrderDetail2(String orderNo, Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/order/detail")
                .addHeader("token", Const.getToken())
                .addParams("orderNo",orderNo)
                .addParams("type","2")
                .build()
                .execute(callback);
    }

    /**
     * Pages by a cursor: lastId is sent as given, rather than a page number as in getOrderList.
     */
    @Override
    public void getPayList(String lastId, Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/user/payLog")
                .addHeader("token", Const.getToken())
                .addParams("lastId",lastId)
                .build()
                .execute(callback);
    }

    @Override
    public void getTrackRouter(String orderNo, Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/order/getTrack")
                .addHeader("token", Const.getToken())
                .addParams("orderNo",orderNo)
                .build()
                .execute(callback);
    }

    /**
     * GET keyed by orderId. sendReturnGoods posts to the same endpoint instead.
     */
    @Override
    public void getReturnGoods(String orderId, Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/zero/return_goods")
                .addHeader("token",Const.getToken())
                .addParams("orderId",orderId)
                .build()
                .execute(callback);
    }

    /**
     * The item list is serialized by Gson into one JSON array string and sent as the single form
     * field item, so two items become "[{...},{...}]". name, mobile and orderId go as separate
     * fields.
     */
    @Override
    public void sendReturnGoods( String name,String mobile,String orderId,List<ReturnGoodsBean.ReturnItemsData> datas, Callback callback) {

        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/zero/return_goods")
                .addHeader("token",Const.getToken())
                .addParams("name",name)
                .addParams("mobile",mobile)
                .addParams("orderId",orderId)
                .addParams("item",new Gson().toJson(datas))
                .build()
                .execute(callback);
    }

}
