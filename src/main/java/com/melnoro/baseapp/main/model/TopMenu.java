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

        public String getImgUrl() {
            return imgUrl;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getIsGoodsCate() {
            return isGoodsCate;
        }
    }
}
