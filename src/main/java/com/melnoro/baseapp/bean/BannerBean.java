/*
 * Plain data holder pairing a slide image string with a goods id, each read and written through a
 * getter and setter.
 */
package com.melnoro.baseapp.bean;

public class BannerBean {
    private String slideImg;

    private String goodsId;

    public String getSlideImg() {
        return slideImg;
    }

    public void setSlideImg(String slideImg) {
        this.slideImg = slideImg;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
