/*
 * Aggregates the data for a home screen response. It holds a total sales count as a string, a
 * slide list of BannerBean, category menu entries, and a list of StampItemBean stored under
 * bannerData. It also holds new goods as Commodity items and one RobBean. The getters return the
 * stored references directly.
 */
package com.melnoro.baseapp.bean;

import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.main.model.TopMenu;

import java.util.List;

public class HomeBean {

    private String allSellCount;
    /**
     * slide holds BannerBean entries while bannerData holds StampItemBean entries. The names do
     * not match the element types, so choose the list by element type.
     */
    private List<BannerBean> slide;
    private List<TopMenu.Menu> cateData;
    private List<StampItemBean> bannerData;
    private List<Commodity> newGoods;
    private RobBean robGoods;


    public String getAllSellCount() {
        return allSellCount;
    }

    public void setAllSellCount(String allSellCount) {
        this.allSellCount = allSellCount;
    }

    public List<BannerBean> getSlide() {
        return slide;
    }

    public void setSlide(List<BannerBean> slide) {
        this.slide = slide;
    }

    public List<TopMenu.Menu> getCateData() {
        return cateData;
    }

    public void setCateData(List<TopMenu.Menu> cateData) {
        this.cateData = cateData;
    }

    public List<StampItemBean> getBannerData() {
        return bannerData;
    }

    public void setBannerData(List<StampItemBean> bannerData) {
        this.bannerData = bannerData;
    }

    public List<Commodity> getNewGoods() {
        return newGoods;
    }

    public void setNewGoods(List<Commodity> newGoods) {
        this.newGoods = newGoods;
    }

    public RobBean getRobGoods() {
        return robGoods;
    }

    public void setRobGoods(RobBean robGoods) {
        this.robGoods = robGoods;
    }
}
