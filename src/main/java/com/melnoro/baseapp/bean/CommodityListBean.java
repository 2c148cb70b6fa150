/*
 * Carries one response of the goods list page: the goods, the slide banners and a rush window
 * given by two times. Only the two times can be set after reading. The code sets no default, so a
 * missing list reads as null.
 */
package com.melnoro.baseapp.bean;

import com.melnoro.baseapp.main.model.Commodity;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods list page (GET /api/goods/). beginTime and endTime are the rush times, epoch seconds.
 */
public class CommodityListBean {
    private ArrayList<Commodity> goodsData;
    private List<BannerBean> slide;
    private long beginTime;
    private long endTime;

    public ArrayList<Commodity> getGoodsData() {
        return goodsData;
    }

    public List<BannerBean> getSlide() {
        return slide;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
