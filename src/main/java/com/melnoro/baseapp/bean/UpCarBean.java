/*
 * Groups one goods entry's id, category, name, cart id, buy count and a list of CarBean rows into
 * one object. The constructor sets all six fields at once, and setters can replace any of them
 * later.
 */
package com.melnoro.baseapp.bean;

import java.util.List;

public class UpCarBean {
    String goodsId;
    String category;
    String goodsName;
    String shopcarId;
    /**
     * Stored as text, not as a number, so callers parse it themselves if they need arithmetic.
     */
    String buyNum;
    List<CarBean> buyTable; //起购

    /**
     * Stores the given buyTable reference directly, so later changes to that list are also seen
     * through getBuyTable.
     */
    public UpCarBean(String goodsId, String category, String goodsName, String shopcarId,String buyNum,List<CarBean> buyTable) {
        this.goodsId = goodsId;
        this.category = category;
        this.goodsName = goodsName;
        this.shopcarId = shopcarId;
        this.buyNum = buyNum;
        this.buyTable = buyTable;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getShopcarId() {
        return shopcarId;
    }

    public void setShopcarId(String shopcarId) {
        this.shopcarId = shopcarId;
    }

    public List<CarBean> getBuyTable() {
        return buyTable;
    }

    public void setBuyTable(List<CarBean> buyTable) {
        this.buyTable = buyTable;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }
}
