package com.melnoro.baseapp.bean;

import java.util.List;

/**
 * Goods of a zero-buy order that can be returned (GET /api/zero/return_goods).
 */
public class ReturnGoodsBean {
    private List<ReturnGoodsData> goodsList;

    public List<ReturnGoodsData> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ReturnGoodsData> goodsList) {
        this.goodsList = goodsList;
    }

    public static class ReturnGoodsData {
        private String ogId;
        private String buyNum;
        private List<ReturnItemsData> goods_zero;

        public String getOgId() {
            return ogId;
        }

        public void setOgId(String ogId) {
            this.ogId = ogId;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public List<ReturnItemsData> getGoods_zero() {
            return goods_zero;
        }

        public void setGoods_zero(List<ReturnItemsData> goods_zero) {
            this.goods_zero = goods_zero;
        }
    }

    /**
     * Sent back as JSON (param item) with the quantities to return.
     */
    public static class ReturnItemsData {
        private String goodsName;
        private String price;
        private String num;
        private String ogId;
        private int buyNum;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOgId() {
            return ogId;
        }

        public void setOgId(String ogId) {
            this.ogId = ogId;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }
    }
}
