package com.melnoro.baseapp.bean;

/**
 * One goods line sent as JSON (param buyJson) to ask for the freight price.
 */
public class TrackUpBean {
    private String goodsId;
    private double price; //单价
    private String goodsType;
    private int buyNum; //手数

    public TrackUpBean(String goodsId, double price, String goodsType, int buyNum) {
        this.goodsId = goodsId;
        this.price = price;
        this.goodsType = goodsType;
        this.buyNum = buyNum;
    }
}
