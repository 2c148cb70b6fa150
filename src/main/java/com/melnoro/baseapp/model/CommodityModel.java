/*
 * Declares the goods-side requests: filtered product listings, product detail, evaluations,
 * collections, the cart, freight pricing and the several payment calls. Every method is void and
 * delivers its result through the supplied Callback, so callers read the outcome only there.
 * Listing and payment calls carry the most parameters and share filter and address types with
 * other screens.
 */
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
    /**
     * getCommodityTab1 through Tab5 share priceSort, sellSort, lastId and a ScreenData filter, and
     * differ only in their leading selector: a goods type, a boolean flag with a category id, or
     * coneId as a String or an int. Tab3 is the only one without keyWord.
     */
    void getCommodityTab1(String goodsType, String priceSort, String sellSort, String lastId, String keyWord, ScreenData data, Callback callback);

    void getCommodityTab2(boolean isCreatePlace, String cid, String priceSort, String sellSort, String lastId, String keyWord, ScreenData data, Callback callback);

    void getCommodityTab3(String coneId, String priceSort, String sellSort, String lastId, ScreenData data, Callback callback);

    void getCommodityTab4(String coneId, String priceSort, String sellSort, String lastId, String keyWord, ScreenData data, Callback callback);

    void getCommodityTab5(String goodsType, int coneId, String priceSort, String sellSort, String lastId, String keyWord, ScreenData data, Callback callback);

    /**
     * Unlike Tab1 to Tab5, this variant takes only an int coneId, with no sort strings, lastId or
     * ScreenData filter.
     */
    void getCommodityTab6(int coneId, Callback callback);

    void getHomeTypeData(String coId, Callback callback);

    void getCommodityCategory(Callback callback);

    void getEvaluation(int pageIndex, String goodsId, Callback callback);

    void addEvaluation(String goodsId, String orderNo, String content, String hidden, Callback callback);

    void getCommodityDetail(String goodsId, Callback callback);

    void insertCollection(String goodsId, Callback callback);

    void getCollection(Callback callback);

    /**
     * Removes one collection entry by goods id; the overload further down removes a whole List of
     * CollectionBean in one call.
     */
    void deleteCollection(String goodsId, Callback callback);

    void getAccessories(Callback callback);

    void addCart(ShopListBean data, Callback callback);

    void getCartData(Callback callback);

    void getScreenData(String cateParentId, Callback callback);

    /**
     * Takes both a single buyNum string and a List of CarBean, so a cart entry can be updated
     * together with its per-item rows.
     */
    void modifyCommodity(String cartId, String buyNum, List<CarBean> buyTable, Callback callback);

    void delCart(String shopcarId, Callback callback);

    /**
     * Overloaded: this form prices freight from a price, a quantity and a goods id string, while
     * the next form takes TrackUpBean rows plus an address id string.
     */
    void getTrackPrice(String trackPrice, String buyNum, String goodsIdStr, Callback callback);

    void getTrackPrice(List<TrackUpBean> list, String addressIdStr, Callback callback);

    void payApply(String orderNo, Callback callback);

    void payUpload(String orderNo, String vouchers, Callback callback);

    /**
     * Prices are passed as doubles, split into the amount without freight and the freight itself,
     * while freeTrackPrice travels separately as a String.
     */
    void payMent(String addressId, String goodsId, List<CarBean> list, double priceWithoutTrackPrice,
                 double trackPrice, String fuId, String buyNum, String remarks, String category,
                 String freeTrackPrice, Callback callback);

    void payCart(String addressId, String fuId, String remarks, List<UpCarBean> list, String freeTrackPrice, Callback callback);

    /**
     * Same parameters as payCart except that there is no freeTrackPrice argument.
     */
    void payAnother(String addressId, String fuId, String remarks, List<UpCarBean> list, Callback callback);

    void deleteCollection(List<CollectionBean> list, Callback callback);

    void rushNotice(String id, Callback callback);
}
