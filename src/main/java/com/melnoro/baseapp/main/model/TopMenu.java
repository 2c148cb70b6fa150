package com.melnoro.baseapp.main.model;

import java.util.List;

/**
 * Wraps the menu entries of the home page.
 */
public class TopMenu {
    private List<Menu> menus;

    public TopMenu(List<Menu> menus) {
        this.menus = menus;
    }

    public List<Menu> getMenus() {
        return menus;
    }

    public void setMenus(List<Menu> menus) {
        this.menus = menus;
    }

    /**
     * An item of HomeBean.cateData.
     */
    public static class Menu {
        private String name;
        private String imgUrl;
        private String goodsType;
        private String isGoodsCate; // "0" menu type, else category

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getIsGoodsCate() {
            return isGoodsCate;
        }

        public void setIsGoodsCate(String isGoodsCate) {
            this.isGoodsCate = isGoodsCate;
        }
    }
}
