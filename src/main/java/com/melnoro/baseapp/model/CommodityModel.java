package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.melnoro.baseapp.bean.CarBean;
import com.melnoro.baseapp.bean.CollectionBean;
import com.melnoro.baseapp.bean.ScreenData;
import com.melnoro.baseapp.bean.ShopListBean;
import com.melnoro.baseapp.bean.TrackUpBean;
import com.melnoro.baseapp.bean.UpCarBean;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

public interface CommodityModel extends BaseModel {
    void getCommodityTab1(String p, String categoryId, String brandId, String attrValue, String num, ScreenData data, Callback callback);

    void getCommodityTab2(boolean isRetail, String p, String categoryId, String brandId, String attrValue, String num, ScreenData data, Callback callback);

    void getCommodityTab3(String p, String categoryId, String brandId, String attrValue, ScreenData data, Callback callback);

    void getCommodityTab4(String p, String categoryId, String brandId, String attrValue, String salesId, ScreenData data, Callback callback);

    void getCommodityTab5(String p, int type, String categoryId, String brandId, String attrValue, String num, ScreenData data, Callback callback);

    void getCommodityTab6(int type, Callback callback);

    void getHomeTypeData(String type, Callback callback);

    void getCommodityCategory(Callback callback);

    void getEvaluation(int pageIndex, String goodsId, Callback callback);

    void addEvaluation(String good, String message, String orderId, String imageList, Callback callback);

    void getCommodityDetail(String goodsId, Callback callback);

    void insertCollection(String collectId, Callback callback);

    void getCollection(Callback callback);

    void deleteCollection(String goodsId, Callback callback);

    void getAccessories(Callback callback);

    void addCart(ShopListBean data, Callback callback);

    void getCartData(Callback callback);

    void getScreenData(String cateParentId, Callback callback);

    void modifyCommodity(String cartId, String nums, List<CarBean> attr, Callback callback);

    void delCart(String ids, Callback callback);

    void getTrackPrice(String goods_id, String catId, String note, Callback callback);

    void getTrackPrice(List<TrackUpBean> list, String types, Callback callback);

    void payApply(String cartId, Callback callback);

    void payUpload(String zfpz, String cartId, Callback callback);

    void payMent(String shr, String dhm, List<CarBean> list, double total,
                 double admount, String zfmun, String fpType, String fpName, String fpSn,
                 String note, Callback callback);

    void payCart(String ids, String shr, String pay_type, List<UpCarBean> list, String note, Callback callback);

    void payAnother(String ids, String pay_type, String createAccount, List<UpCarBean> list, Callback callback);

    void deleteCollection(List<CollectionBean> list, Callback callback);

    void rushNotice(String id, Callback callback);
}
