/*
 * Builds and sends the HTTP requests behind the goods pages: product detail and search, the
 * filtered goods lists, cart, checkout, freight, favourites, reviews, offline payment and restock
 * notices. Each request hands its response straight to the caller's Callback without parsing it.
 * Every request is tagged with the Context stored by onStart, so onStart must run before any
 * request method, and onDestroy cancels whatever is still pending under that tag. Most calls send
 * Const.getToken() as a token header. List filters are flattened by Gson into one screenData
 * parameter, and lists of cart rows are sent the same way as JSON strings.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.bean.CarBean;
import com.melnoro.baseapp.bean.CollectionBean;
import com.melnoro.baseapp.bean.CommodityDetailBean;
import com.melnoro.baseapp.bean.ScreenData;
import com.melnoro.baseapp.bean.ShopListBean;
import com.melnoro.baseapp.bean.TrackUpBean;
import com.melnoro.baseapp.bean.UpCarBean;
import com.melnoro.baseapp.model.CommodityModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物详情，页面model
 */
public class CommodityModelImpl implements CommodityModel {
    /**
     * Set by onStart and used only as the request tag, which ties every call here to a single
     * cancel in onDestroy.
     */
    private Context mContext;

    @Override
    public void onStart(Context context) {
        mContext = context;
    }

    @Override
    public void onDestroy() {
        // Cancels every pending request tagged with the stored context, so callbacks for screens
        // being torn down are not delivered through this model.
        OkHttpUtils.getInstance().cancelTag(mContext);
    }

    @Override
    public void getCommodityDetail(String id, Callback callback) {
        // Fetches one product; the id goes out as the goodsId query parameter.
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/goods/detail")
                .addHeader("token", Const.getToken())
                .addParams("goodsId", id)
                .build().execute(callback);
    }

    @Override
    public void getScreenData(String cid, Callback callback) {
        // Same search endpoint as getHomeTypeData; only the parameter name differs, cId here and
        // coId there.
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/goods/search")
                .addHeader("token", Const.getToken())
                .addParams("cId", cid)
                .build().execute(callback);
    }

    @Override
    public void getHomeTypeData(String coId, Callback callback) {
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/goods/search")
                .addHeader("token", Const.getToken())
                .addParams("coId", coId)
                .build().execute(callback);
    }

    /**
     * Goods list query for a caller-chosen goodsType with isGoodsCate=0. priceSort and sellSort
     * are always added, even when null or empty. lastId (the load-more parameter) and keyWord are
     * added only when non-empty. A filter bean is serialised into screenData only when it is
     * non-null and isScreen() is true.
     */
    @Override
    public void getCommodityTab1(String goodsType, String
            priceSort, String sellSort, String lastId, String keyWord, ScreenData bean, Callback callback) {
        GetBuilder builder = OkHttpUtils.get();
        builder.tag(mContext).url("https://backend.example/api/goods/")
                .addHeader("token", Const.getToken());
        builder.addParams("goodsType", goodsType)
                .addParams("isGoodsCate", "0")
                .addParams("priceSort", priceSort)
                .addParams("sellSort", sellSort);
        // TextUtils.isEmpty is true for both null and "", so either value leaves the parameter out
        // entirely.
        if (!TextUtils.isEmpty(lastId)) {
            builder.addParams("lastId", lastId);
        }
        if (!TextUtils.isEmpty(keyWord)) {
            builder.addParams("keyWord", keyWord);
        }
        if (null != bean && bean.isScreen()) {
            // assembleItem runs before serialisation, so whatever it sets on the bean is included
            // in the JSON.
            bean.assembleItem();
            // Gson drops every field whose name contains the lowercase text "data", in the bean
            // and in nested objects alike. For example, a field dataList is left out, while
            // itemData is kept because contains is case-sensitive.
            GsonBuilder g_builder = new GsonBuilder();
            g_builder.setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    String name = f.getName();
                    if (name.contains("data")) {
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    // No whole type is excluded; filtering is by field name only.
                    return false;
                }
            });
            // The filter JSON travels as a single query parameter of this GET, so the whole filter
            // is part of the URL.
            builder.addParams("screenData", g_builder.create().toJson(bean));
        }
        builder.build().execute(callback);
    }

    /**
     * Category-mode list query (isGoodsCate=1, goodsType=1) with no token header. The same id is
     * sent as originId when isCreatePlace is true and as cId otherwise; for example,
     * isCreatePlace=true with cid "5" yields originId=5 and no cId. Unlike getCommodityTab1, both
     * sort parameters are optional here.
     */
    @Override
    public void getCommodityTab2(boolean isCreatePlace, String cid, String
            priceSort, String sellSort, String lastId, String keyWord, ScreenData bean, Callback callback) {
        GetBuilder builder = OkHttpUtils.get();
        builder.tag(mContext).url("https://backend.example/api/goods/");
        builder.addParams("isGoodsCate", "1")
                .addParams("goodsType", "1");
        if (isCreatePlace) {
            builder.addParams("originId", cid);
        } else {
            builder.addParams("cId", cid);
        }
        if (!TextUtils.isEmpty(priceSort)) {
            builder.addParams("priceSort", priceSort);
        }
        if (!TextUtils.isEmpty(sellSort)) {
            builder.addParams("sellSort", sellSort);
        }
        // Same filter serialisation as getCommodityTab1, dropping fields whose names contain
        // "data".
        if (null != bean && bean.isScreen()) {
            bean.assembleItem();
            GsonBuilder g_builder = new GsonBuilder();
            g_builder.setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    String name = f.getName();
                    if (name.contains("data")) {
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            });
            builder.addParams("screenData", g_builder.create().toJson(bean));
        }
        if (!TextUtils.isEmpty(lastId)) {
            builder.addParams("lastId", lastId);
        }
        if (!TextUtils.isEmpty(keyWord)) {
            builder.addParams("keyWord", keyWord);
        }
        builder.build().execute(callback);
    }

    /**
     * Fixed goodsType 8 with isGoodsCate=0 for the given coneId, with no token header and no
     * keyword. The sorts and lastId are sent only when non-empty.
     */
    @Override
    public void getCommodityTab3(String coneId, String priceSort, String
            sellSort, String lastId, ScreenData bean, Callback callback) {
        GetBuilder builder = OkHttpUtils.get();
        builder.tag(mContext).url("https://backend.example/api/goods/");
        builder.addParams("isGoodsCate", "0")
                .addParams("goodsType", "8")
                .addParams("coneId", coneId);
        if (!TextUtils.isEmpty(priceSort)) {
            builder.addParams("priceSort", priceSort);
        }
        if (!TextUtils.isEmpty(sellSort)) {
            builder.addParams("sellSort", sellSort);
        }
        // Same filter serialisation as the other list queries.
        if (null != bean && bean.isScreen()) {
            bean.assembleItem();
            GsonBuilder g_builder = new GsonBuilder();
            g_builder.setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    String name = f.getName();
                    if (name.contains("data")) {
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            });
            builder.addParams("screenData", g_builder.create().toJson(bean));
        }
        if (!TextUtils.isEmpty(lastId)) {
            builder.addParams("lastId", lastId);
        }
        builder.build().execute(callback);
    }

    /**
     * 获取商品的列表数据
     *
     * @param lastId   加载更多所用参数
     * @param keyWord   搜索关键字
     * @param callback 回调函数
     */
    @Override
    public void getCommodityTab4(String coneId, String
            priceSort, String sellSort, String lastId,  String keyWord, ScreenData bean,Callback callback) {
        // Category-mode query (isGoodsCate=1) by coneId with no goodsType. priceSort and sellSort
        // are sent even when empty, unlike getCommodityTab2 and getCommodityTab3.
        GetBuilder builder = OkHttpUtils.get();
        builder.tag(mContext).url("https://backend.example/api/goods/")
                .addHeader("token", Const.getToken());
        builder.addParams("coneId", coneId);
        builder.addParams("isGoodsCate", "1");
        builder.addParams("priceSort", priceSort);
        builder.addParams("sellSort", sellSort);
        if (!TextUtils.isEmpty(lastId)) {
            builder.addParams("lastId", lastId);
        }
        if (!TextUtils.isEmpty(keyWord)) {
            builder.addParams("keyWord", keyWord);
        }
        // Same filter serialisation as the other list queries.
        if (null != bean && bean.isScreen()) {
            bean.assembleItem();
            GsonBuilder g_builder = new GsonBuilder();
            g_builder.setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    String name = f.getName();
                    if (name.contains("data")) {
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            });
            builder.addParams("screenData", g_builder.create().toJson(bean));
        }
        builder.build().execute(callback);
    }

    /**
     * 获取商品的列表数据
     *
     * @param lastId          加载更多所用参数
     * @param keyWord         搜索关键字
     * @param callback        回调函数
     */
    @Override
    public void getCommodityTab5(String goodsType, int
            coneId, String priceSort, String sellSort, String lastId, String
                                         keyWord, ScreenData bean, Callback callback) {
        // Combines getCommodityTab1's caller-chosen goodsType and always-sent sorts with a numeric
        // coneId.
        GetBuilder builder = OkHttpUtils.get();
        builder.tag(mContext).url("https://backend.example/api/goods/")
                .addHeader("token", Const.getToken());
        builder.addParams("goodsType", goodsType)
                .addParams("isGoodsCate", "0")
                .addParams("priceSort", priceSort)
                .addParams("sellSort", sellSort);
        // The int is turned into text by concatenation, so 42 becomes "42".
        builder.addParams("coneId", "" + coneId);
        if (!TextUtils.isEmpty(lastId)) {
            builder.addParams("lastId", lastId);
        }
        if (!TextUtils.isEmpty(keyWord)) {
            builder.addParams("keyWord", keyWord);
        }
        // Same filter serialisation as the other list queries.
        if (null != bean && bean.isScreen()) {
            bean.assembleItem();
            GsonBuilder g_builder = new GsonBuilder();
            g_builder.setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    String name = f.getName();
                    if (name.contains("data")) {
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            });
            builder.addParams("screenData", g_builder.create().toJson(bean));
        }
        builder.build().execute(callback);
    }

    /**
     * 获取商品的列表数据
     *
     * @param coneId          商品所属的类型id
     * @param callback        回调函数
     */
    @Override
    public void getCommodityTab6(int coneId, Callback callback) {
        // Smallest list query: fixed goodsType 9, isGoodsCate=0 and the coneId as text. It sends
        // no sorting, paging, keyword or filter.
        GetBuilder builder = OkHttpUtils.get();
        builder.tag(mContext).url("https://backend.example/api/goods/")
                .addHeader("token", Const.getToken());
        builder.addParams("isGoodsCate", "0")
                .addParams("goodsType", "9");
        builder.addParams("coneId", "" + coneId);
        builder.build().execute(callback);
    }

    @Override
    public void getCommodityCategory(Callback callback) {
        // GET with no parameters beyond the token header.
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/category/goods_detail")
                .addHeader("token", Const.getToken())
                .build().execute(callback);
    }

    /**
     * Creates an order for a single product. The rows in list go out as one JSON array in
     * buyTable. Both prices are formatted by String.valueOf, so 12.5 becomes "12.5" and 10 becomes
     * "10.0". fuId is included only when non-empty.
     */
    @Override
    public void payMent(String addressId, String goodsId, List<CarBean> list,
                        double priceWithoutTrackPrice, double trackPrice,
                        String fuId, String buyNum, String remarks,
                        String category, String freeTrackPrice,Callback callback) {
        // A null or empty remark is replaced by "", so the remarks parameter always carries a
        // string.
        if (TextUtils.isEmpty(remarks)) {
            remarks = "";
        }
        PostFormBuilder builder = OkHttpUtils.post().tag(mContext)
                .url("https://backend.example/api/goods/createOrder")
                .addHeader("token", Const.getToken()).addParams("addressId", addressId)
                .addParams("goodsId", goodsId)
                .addParams("buyTable", new Gson().toJson(list))
                .addParams("priceWithoutTrackPrice", String.valueOf(priceWithoutTrackPrice))
                .addParams("trackPrice", String.valueOf(trackPrice))
                .addParams("buyNum", buyNum)
                .addParams("remarks", remarks)
                .addParams("category", category)
                .addParams("freeTrackPrice", freeTrackPrice);
        if (!TextUtils.isEmpty(fuId)) {
            builder.addParams("fuId", fuId);
        }
        builder.build().execute(callback);
    }

    /**
     * Checks out cart lines through the shop_car createOrder endpoint, with goodsList serialised
     * to JSON. fuId is always sent, as "" when null or empty. remarks is passed through unchanged,
     * unlike in payMent.
     */
    @Override
    public void payCart(String addressId, String fuId, String
            remarks, List<UpCarBean> goodsList, String freeTrackPrice, Callback callback) {
        OkHttpUtils.post().tag(mContext).url("https://backend.example/api/shop_car/createOrder")
                .addHeader("token", Const.getToken())
                .addParams("addressId", addressId)
                .addParams("remarks", remarks)
                .addParams("fuId", TextUtils.isEmpty(fuId) ? "" : fuId)
                .addParams("goodsList", new Gson().toJson(goodsList))
                .addParams("freeTrackPrice", freeTrackPrice)
                .build().execute(callback);
    }

    @Override
    public void delCart(String shopcarId, Callback callback) {
        // Removes one cart line, identified by shopcarId.
        OkHttpUtils.post().tag(mContext).url("https://backend.example/api/shop_car/delete")
                .addHeader("token", Const.getToken())
                .addParams("shopcarId", shopcarId)
                .build().execute(callback);
    }

    /**
     * Freight query from a price, a quantity and a goods id string, all passed through as query
     * parameters. The overload below asks the same endpoint with a JSON list and address ids
     * instead.
     */
    @Override
    public void getTrackPrice(String trackPrice, String
            buyNum, String goodsIdStr, Callback callback) {
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/order/get_trackPrice")
                .addHeader("token", Const.getToken())
                .addParams("price", trackPrice)
                .addParams("buyNum", buyNum)
                .addParams("goodsIdStr", goodsIdStr)
                .build().execute(callback);
    }

    @Override
    public void getTrackPrice(List<TrackUpBean> list, String addressIdStr, Callback callback) {
        // A default Gson, with no exclusion strategy, turns the whole list into one buyJson query
        // parameter.
        String buyJson = new Gson().toJson(list);
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/order/get_trackPrice")
                .addHeader("token", Const.getToken())
                .addParams("buyJson", buyJson)
                .addParams("addressIdStr", addressIdStr)
                .build().execute(callback);
    }

    /**
     * Same create-order endpoint as payCart, with type=2 added and no freeTrackPrice. fuId is
     * normalised to "" in the same way.
     */
    @Override
    public void payAnother(String addressId, String fuId, String
            remarks, List<UpCarBean> goodsList, Callback callback) {
        OkHttpUtils.post().tag(mContext).url("https://backend.example/api/shop_car/createOrder")
                .addHeader("token", Const.getToken())
                .addParams("addressId", addressId)
                .addParams("remarks", remarks)
                .addParams("type", "2")
                .addParams("fuId", TextUtils.isEmpty(fuId) ? "" : fuId)
                .addParams("goodsList", new Gson().toJson(goodsList))
                .build().execute(callback);
    }

    /**
     * Adds a product to the cart. Each inventory row of the ShopListBean becomes a CarBean, and
     * the rows go out as a JSON array in buyTable together with goodsId and the count.
     */
    @Override
    public void addCart(ShopListBean shop, Callback callback) {
        PostFormBuilder builder = OkHttpUtils.post().tag(mContext)
                .url("https://backend.example/api/goods/addShopCar")
                .addHeader("token", Const.getToken());
        builder.addParams("goodsId", shop.getGoodsId())
                .addParams("buyNum", String.valueOf(shop.getCount()));
        List<CommodityDetailBean.GoodsInventoryBean> itemList = shop.getList();
        List<CarBean> carBeanList = new ArrayList<>();
        // Rows of goodsType "8" use the three-argument CarBean, with the id turned into text and
        // percent passed to the constructor. Every other type uses the two-argument form and
        // stores percent through setBuyNum. A null goods type throws NullPointerException here, as
        // does a null item list in either loop.
        if (shop.getGoodsType().equals("8")) {
            for (CommodityDetailBean.GoodsInventoryBean item : itemList) {
                CarBean car = new CarBean("" + item.getId(), item.getColor(), item.getPercent());
                car.setNum(item.getNum());
                carBeanList.add(car);
            }
        } else {
            for (CommodityDetailBean.GoodsInventoryBean item : itemList) {
                CarBean car = new CarBean(item.getId(), item.getColor());
                car.setBuyNum(item.getPercent());
                car.setNum(item.getNum());
                carBeanList.add(car);
            }
        }
        // An empty item list still sends buyTable, as the JSON text [].
        builder.addParams("buyTable", new Gson().toJson(carBeanList))
                .build().execute(callback);
    }

    @Override
    public void getCartData(Callback callback) {
        // GET of the whole cart with only the token header.
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/shop_car/")
                .addHeader("token", Const.getToken())
                .build().execute(callback);
    }

    @Override
    public void getAccessories(Callback callback) {
        // GET of the getFu endpoint with only the token header.
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/goods/getFu")
                .addHeader("token", Const.getToken())
                .build().execute(callback);
    }

    /**
     * Updates a cart line keyed by shopcarId, sending the new buyNum and its rows again as a JSON
     * buyTable.
     */
    @Override
    public void modifyCommodity(String shopcarId, String buyNum, List<CarBean> buyTable, Callback callback) {
        OkHttpUtils.post().tag(mContext).url("https://backend.example/api/shop_car/update")
                .addHeader("token", Const.getToken())
                .addParams("shopcarId", shopcarId)
                .addParams("buyNum", buyNum)
                .addParams("buyTable", new Gson().toJson(buyTable))
                .build().execute(callback);
    }

    @Override
    public void getCollection(Callback callback) {
        // GET of the favourites list with only the token header.
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/collection")
                .addHeader("token", Const.getToken())
                .build().execute(callback);
    }

    @Override
    public void insertCollection(String goodsId, Callback callback) {
        // Adds the goods id to favourites.
        OkHttpUtils.post().tag(mContext).url("https://backend.example/api/collection/add")
                .addHeader("token", Const.getToken())
                .addParams("goodsId", goodsId)
                .build().execute(callback);
    }

    @Override
    public void deleteCollection(String goodsId, Callback callback) {
        // The goods id is sent under the key id; the list overload below uses the same endpoint
        // and key with several ids joined.
        OkHttpUtils.post().tag(mContext).url("https://backend.example/api/collection/delete")
                .addHeader("token", Const.getToken())
                .addParams("id", goodsId)
                .build().execute(callback);
    }

    @Override
    public void deleteCollection(List<CollectionBean> goodsIds, Callback callback) {
        // Joins every goods id with a trailing comma and then cuts the last character, so ids 12
        // and 34 give "12,34,", which is sent as "12,34". An empty list makes substring(0, -1)
        // throw StringIndexOutOfBoundsException, so callers must pass at least one item.
        StringBuilder builder = new StringBuilder();
        for (CollectionBean c : goodsIds) {
            builder.append(c.getGoodsId() + ",");
        }
        OkHttpUtils.post().tag(mContext).url("https://backend.example/api/collection/delete")
                .addHeader("token", Const.getToken())
                .addParams("id", builder.substring(0, builder.length() - 1).toString())
                .build().execute(callback);
    }

    @Override
    public void getEvaluation(int page, String goodsId, Callback callback) {
        // page is converted by String.valueOf, so 2 is sent as "2".
        OkHttpUtils.get().tag(mContext).url("https://backend.example/api/evaluate")
                .addHeader("token", Const.getToken())
                .addParams("page", String.valueOf(page))
                .addParams("goodsId", goodsId)
                .build().execute(callback);
    }

    @Override
    public void addEvaluation(String goodsId, String orderNo, String content, String hidden, Callback callback) {
        // Posts a review; all four values, including the hidden flag, are sent as the given
        // strings.
        OkHttpUtils.post().tag(mContext).url("https://backend.example/api/evaluate/add")
                .addHeader("token", Const.getToken())
                .addParams("goodsId", goodsId)
                .addParams("orderNo", orderNo)
                .addParams("content", content)
                .addParams("hidden", hidden)
                .build().execute(callback);
    }

    @Override
    public void payApply(String orderNo, Callback callback) {
        // Offline payment request for an order, with the fixed type 1.
        OkHttpUtils.post().tag(mContext).url("https://backend.example/api/pay/offline")
                .addHeader("token", Const.getToken())
                .addParams("orderNo", orderNo)
                .addParams("type", "1")
                .build().execute(callback);
    }

    @Override
    public void payUpload(String orderNo, String vouchers, Callback callback) {
        // Uploads payment vouchers for an order; vouchers is passed through as one string.
        OkHttpUtils.post().tag(mContext).url("https://backend.example/api/order/upload_vouchers")
                .addHeader("token", Const.getToken())
                .addParams("orderNo", orderNo)
                .addParams("vouchers", vouchers)
                .build().execute(callback);
    }

    @Override
    public void rushNotice(String goodsId, Callback callback) {
        // Posts the goods id to the notice_rob endpoint.
        OkHttpUtils.post().tag(mContext).url("https://backend.example/api/goods/notice_rob")
                .addHeader("token", Const.getToken())
                .addParams("goodsId", goodsId)
                .build().execute(callback);
    }
}
