/*
 * Holds one purchase plan as a Serializable value: its intention id and time, province, city,
 * season, fee, a list of PurchaseBean items and a closed flag. A plan can be created empty, with
 * the season preset, or copied from a PurChasePlanBean1. When copied, each nested item becomes a
 * PurchaseBean whose image URLs are joined into one comma-separated string.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurChasePlanBean implements Serializable {
    private String intentionId; //意向批发id
    private String intentionTime; //意向批发时间
    private String province; //省
    private String city; //市
    private String season;
    private String fee;
    private List<PurchaseBean> category;
    private boolean isClose;

    /**
     * Presets season to "春"; every other field keeps its default of null or false until a setter
     * runs.
     */
    public PurChasePlanBean(){
        season = "春";
    }

    /**
     * Both datas and datas.getCategory() must be non-null, or the loop throws
     * NullPointerException. isClose is not read from datas, so it stays false here.
     */
    public PurChasePlanBean(PurChasePlanBean1 datas) {
        intentionId = datas.getIntentionId();
        intentionTime = datas.getIntentionTime();
        province = datas.getProvince();
        city = datas.getCity();
        season = datas.getSeason();
        fee = datas.getFee();
        // Builds a fresh list, so adding to or removing from this plan's category list later
        // leaves the list inside datas untouched.
        category = new ArrayList<>();
        for (PurChasePlanBean1.PurchaseBean item : datas.getCategory()){
            PurchaseBean itemData = new PurchaseBean(item);
            category.add(itemData);
        }
    }

    public String getIntentionId() {
        return intentionId;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public String getIntentionTime() {
        return intentionTime;
    }

    public void setIntentionTime(String intentionTime) {
        this.intentionTime = intentionTime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public List<PurchaseBean> getCategory() {
        return category;
    }

    public void setCategory(List<PurchaseBean> category) {
        this.category = category;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }
}
