/*
 * Lists the returnable goods of an order. Each ReturnGoodsData holds an ogId, a bought quantity
 * and its ReturnItemsData entries. The caller reads name and price from each entry, then fills it
 * through setNum, setOgId and setBuyNum before sending it back.
 */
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

    public static class ReturnGoodsData {
        private String ogId;
        private String buyNum;
        private List<ReturnItemsData> goods_zero;

        public String getOgId() {
            return ogId;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public List<ReturnItemsData> getGoods_zero() {
            return goods_zero;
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
        /**
         * This buyNum is an int, while ReturnGoodsData.buyNum is a string, so copying one into the
         * other needs parsing. ogId and buyNum have setters but no getters.
         */
        private int buyNum;

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOgId(String ogId) {
            this.ogId = ogId;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }
    }
}
