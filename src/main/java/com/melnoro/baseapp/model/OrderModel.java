/*
 * Declares order requests covering listing, detail, tracking, payments, confirmation, returns,
 * bank data, cancellation and deletion. Each call reports its result through a Callback. Most
 * calls are keyed by an order number string.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.melnoro.baseapp.bean.ReturnGoodsBean;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

public interface OrderModel extends BaseModel {

    /**
     * The state filter is an int while the page is passed as a String.
     */
    void getOrderList(int state, String page, Callback callback);

    void getOrderDetail(String orderNo, Callback callback);

    /**
     * Takes the same single orderNo argument as getOrderDetail; the two differ only by name.
     */
    void getOrderDetail2(String orderNo, Callback callback);

    void getTrackRouter(String orderNo, Callback callback);

    void getPayList(String lastId, Callback callback);

    void confirm(String orderNo, Callback callback);

    /**
     * Keyed by orderId rather than orderNo, as is sendReturnGoods.
     */
    void getReturnGoods(String orderId, Callback callback);

    void sendReturnGoods(String name, String mobile, String orderId, List<ReturnGoodsBean.ReturnItemsData> list, Callback callback);

    void getBank(String orderNo, Callback callback);

    void cancel(String orderNo, String cancelReason, Callback callback);

    void deleteOrder(String orderNo, Callback callback);
}
