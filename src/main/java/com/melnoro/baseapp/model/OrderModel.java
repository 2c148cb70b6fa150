package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.melnoro.baseapp.bean.ReturnGoodsBean;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

public interface OrderModel extends BaseModel {

    void getOrderList(int state, String type, Callback callback);

    void getOrderDetail(String orderId, Callback callback);

    void getOrderDetail2(String orderId, Callback callback);

    void getTrackRouter(String mark, Callback callback);

    void getPayList(String type, Callback callback);

    void confirm(String orderId, Callback callback);

    void getReturnGoods(String orderId, Callback callback);

    void sendReturnGoods(String orderId, String account, String bankNo, List<ReturnGoodsBean.ReturnItemsData> list, Callback callback);

    void getBank(String cateValue, Callback callback);

    void cancel(String orderId, String note, Callback callback);

    void deleteOrder(String orderId, Callback callback);
}
