/*
 * Holds one goods stamp with its id, cover and price as strings and packNum as an int, which reads
 * as 0 when absent.
 */
package com.melnoro.baseapp.bean;

/**
 * A goods stamp of the home page (HomeBean.bannerData).
 */
public class StampItemBean {
    private String goodsId;
    private String goodsCover;
    private String price;
    private int packNum;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public String getPrice() {
        return price;
    }

    public int getPackNum() {
        return packNum;
    }
}
