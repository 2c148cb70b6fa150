/*
 * Serializable holder for a shopping cart list, where shopCar holds one CartListData per cart
 * line. Each line has goods fields, quantities and two UI flags. Each line also carries buyTable,
 * a JSON string of selections, which transCartList parses with Gson into carList as CarBean
 * objects. carList reflects buyTable only after that call.
 */
package com.melnoro.baseapp.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CartListBean implements Serializable{

    private List<CartListData> shopCar;

    public List<CartListData> getShopCar() {
        return shopCar;
    }

    public void setShopCar(List<CartListData> shopCar) {
        this.shopCar = shopCar;
    }

    /**
     * Serializable as well, since a serialized CartListBean writes every entry in shopCar.
     */
    public static class CartListData  implements Serializable {
        private String goodsCover;
        /**
         * JSON array text whose keys must match CarBean's field names, because Gson maps by field
         * name. transCartList is the only code here that reads it.
         */
        private String buyTable;
        private String price;
        private String goodsType;
        /**
         * An int here, while each CarBean in carList keeps its own buyNum as a String.
         */
        private int buyNum;
        private String category;
        private String goodsName;
        private int goodsId;
        private int packNum;
        private int minimum;
        private int jumpNum;
        private int shopcarId;
        private boolean isOpen = false;
        private boolean isBuy;
        private String goodsSize;
        /**
         * Derived from buyTable by transCartList, so any list set through setCarList is replaced
         * on that call.
         */
        private List<CarBean> carList;

        // zero标签
        private List<CommodityDetailBean.GoodsZero> zero_goods;


        public int getShopcarId() {
            return shopcarId;
        }

        public void setShopcarId(int shopcarId) {
            this.shopcarId = shopcarId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsCover() {
            return goodsCover;
        }

        public void setGoodsCover(String goodsCover) {
            this.goodsCover = goodsCover;
        }

        public String getBuyTable() {
            return buyTable;
        }

        public void setBuyTable(String buyTable) {
            this.buyTable = buyTable;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getPackNum() {
            return packNum;
        }

        public void setPackNum(int packNum) {
            this.packNum = packNum;
        }

        public int getMinimum() {
            return minimum;
        }

        public void setMinimum(int minimum) {
            this.minimum = minimum;
        }

        public int getJumpNum() {
            return jumpNum;
        }

        public void setJumpNum(int jumpNum) {
            this.jumpNum = jumpNum;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public boolean isBuy() {
            return isBuy;
        }

        public void setBuy(boolean buy) {
            isBuy = buy;
        }

        public String getGoodsSize() {
            return goodsSize;
        }

        public void setGoodsSize(String goodsSize) {
            this.goodsSize = goodsSize;
        }

        public List<CarBean> getCarList() {
            return carList;
        }

        public void setCarList(List<CarBean> carList) {
            this.carList = carList;
        }

        public List<CommodityDetailBean.GoodsZero> getZero_goods() {
            return zero_goods;
        }

        public void setZero_goods(List<CommodityDetailBean.GoodsZero> zero_goods) {
            this.zero_goods = zero_goods;
        }


        public void transCartList() {
            if (carList==null){
                carList =  new ArrayList<CarBean>();
            }
            // 转换carBean
            Type cartListType = new TypeToken<List<CarBean>>(){}.getType();
            Gson cartListGson = new Gson();
            // Example: buyTable [{"inventoryId":"5","color":"red","buyNum":"2"}] yields one
            // CarBean with those three fields set and buyPercent null. A null buyTable makes Gson
            // return null, so carList ends up null. Malformed JSON throws JsonSyntaxException.
            carList = cartListGson.fromJson(buyTable,cartListType);
        }

    }
}
