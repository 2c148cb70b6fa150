/*
 * Manages addresses and the chains (stores) they are grouped under: listing, adding, editing,
 * renaming, deleting, and reading or setting the default chain. Every request carries the token
 * header and uses the Context from onStart as its tag for cancellation in onDestroy. Most calls
 * use POST even when they only read, such as getAllChainPlace and getChainList. Address insert and
 * modify share one endpoint, as do the two deletes; the requests differ only in which id fields
 * they carry.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.bean.PlaceBean;
import com.melnoro.baseapp.model.PlaceModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class PlaceModelImpl implements PlaceModel{

    /**
     * Assigned by onStart. Every request uses it as its tag so onDestroy can cancel them together.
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
     * Reads the full address list with a POST that has no form fields.
     */
    @Override
    public void getAllChainPlace(Callback callback) {

        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/address")
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * chainName is sent as the storeName field.
     */
    @Override
    public void insertChain(String chainName, Callback callback) {

        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/address/addStoreName")
                .addHeader("token", Const.getToken())
                .addParams("storeName",chainName)
                .build()
                .execute(callback);

    }

    @Override
    public void getChainList(Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/address/getStore")
                .addHeader("token", Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * Creates an address. It sends no addressId, and that is the only difference from what
     * modifyPlace sends to the same endpoint.
     */
    @Override
    public void insertPlace(String name, String tel, String province, String city, String district, String detailPlace, String chainId, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/address/handle")
                .addHeader("token", Const.getToken())
                .addParams("contactPerson", name)
                .addParams("contactMobile", tel)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("district", district)
                .addParams("address", detailPlace)
                .addParams("storeId",chainId)
                .build()
                .execute(callback);
    }

    /**
     * Edits an existing address by adding addressId, turned to text by concatenation, so 15
     * becomes "15". The other fields come from the bean, and storeId comes from the argument
     * rather than the bean.
     */
    @Override
    public void modifyPlace(PlaceBean bean,String storeId, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/address/handle")
                .addHeader("token", Const.getToken())
                .addParams("addressId",bean.getAddressId() + "")
                .addParams("contactPerson", bean.getContactPerson())
                .addParams("contactMobile",bean.getContactMobile())
                .addParams("province",bean.getProvince())
                .addParams("city",bean.getCity())
                .addParams("district",bean.getDistrict())
                .addParams("address",bean.getAddress())
                .addParams("storeId",storeId)
                .build()
                .execute(callback);
    }

    /**
     * chainId is sent as storeId to the set-default endpoint.
     */
    @Override
    public void modifyDefaultChain(String chainId,Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/address/setDefault")
                .addHeader("token", Const.getToken())
                .addParams("storeId",chainId)
                .build()
                .execute(callback);
    }

    /**
     * Read-only GET with no parameters besides the token header.
     */
    @Override
    public void getDefaultChain(Callback callback) {
        OkHttpUtils.get()
                .tag(mContext)
                .url("https://backend.store.example/api/address/get_default")
                .addHeader("token",Const.getToken())
                .build()
                .execute(callback);
    }

    /**
     * Renames a chain: sends the bean's storeId as text together with its storeName.
     */
    @Override
    public void editChain(ChainBean bean, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/address/setStoreName")
                .addHeader("token",Const.getToken())
                .addParams("storeId",bean.getStoreId() + "")
                .addParams("storeName",bean.getStoreName())
                .build()
                .execute(callback);
    }

    /**
     * Same delete endpoint as deleteChain, but it sends addressId instead of storeId.
     */
    @Override
    public void deletePlace(String addressId, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/address/delete")
                .addHeader("token",Const.getToken())
                .addParams("addressId",addressId)
                .build()
                .execute(callback);
    }

    /**
     * Posts storeId to the shared delete endpoint; deletePlace sends addressId there instead.
     */
    @Override
    public void deleteChain(String chainId, Callback callback) {
        OkHttpUtils.post()
                .tag(mContext)
                .url("https://backend.store.example/api/address/delete")
                .addHeader("token",Const.getToken())
                .addParams("storeId",chainId)
                .build()
                .execute(callback);
    }


}
