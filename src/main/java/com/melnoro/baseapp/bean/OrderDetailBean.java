/*
 * Holds one order's detail (times, payment, status, type, fees, addresses and goods) and turns it
 * into cart items for buying again. transList fills shopCar in one of two ways. When the server
 * sent shopCar, each item parses its own buy table in place. Otherwise a new list is built with
 * one CartListData per goodsList line, copying that line's fields. The class and GoodItem are
 * Serializable, but serializing a detail also needs the ChainBean and CartListData elements it
 * holds to be serializable.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Order detail (GET /api/order/detail). shopCar only comes with type=2.
 */
public class OrderDetailBean implements Serializable {
    private String orderNo;
    private String orderId;
    private long createtime;
    private long payTime; // 0 = unpaid
    private String payType;
    private String orderStatus;
    private String orderType; // "2" zero-buy
    private String remarks;
    private String payFee;
    private String trackPrice;
    private List<ChainBean> order_address;
    private List<GoodItem> goodsList;
    private List<CartListBean.CartListData> shopCar;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getCreatetime() {
        return createtime;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    public String getTrackPrice() {
        return trackPrice;
    }

    public List<ChainBean> getOrder_address() {
        return order_address;
    }

    public List<GoodItem> getGoodsList() {
        return goodsList;
    }

    public List<CartListBean.CartListData> getShopCar() {
        return shopCar;
    }

    /**
     * Fills shopCar for buying again: parses the buyTable of each given shopCar item, or builds the
     * items from goodsList when shopCar was not sent.
     */
    public void transList() {
        // Items the server sent already hold their goods data and only need transCartList.
        // Returning here leaves goodsList unused for this case.
        if (shopCar != null) {
            for (CartListBean.CartListData item : shopCar) {
                item.transCartList();
            }
            return;
        }
        // After this point shopCar is never null: a missing goodsList leaves it empty rather than
        // null, so callers can iterate it without a check.
        shopCar = new ArrayList<>();
        if (goodsList == null) {
            return;
        }
        for (GoodItem goods : goodsList) {
            CartListBean.CartListData item = new CartListBean.CartListData();
            item.setGoodsId(goods.getGoodsId());
            item.setGoodsName(goods.getGoodsName());
            item.setGoodsCover(goods.getGoodsCover());
            item.setGoodsType(goods.getGoodsType());
            item.setCategory(goods.getCategory());
            item.setPrice(goods.getPrice());
            item.setPackNum(goods.getPackNum());
            // buyNum arrives as a string, so "3" becomes 3. Integer.valueOf throws
            // NumberFormatException on a null, empty or non-numeric value, which ends the loop
            // with shopCar only partly filled.
            item.setBuyNum(Integer.valueOf(goods.getBuyNum()));
            item.setCarList(goods.getBuyTable());
            shopCar.add(item);
        }
    }

    public static class GoodItem implements Serializable {
        private int goodsId;
        private String goodsName;
        private String goodsCover;
        private String goodsType;
        private String category;
        private String price;
        private int packNum;
        private String buyNum;
        private List<CarBean> buyTable;
        private String cNo;
        /**
         * open defaults to false and is changed only by setOpen. transList does not copy it into
         * the cart item.
         */
        private boolean open;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsCover() {
            return goodsCover;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getCategory() {
            return category;
        }

        public String getPrice() {
            return price;
        }

        public int getPackNum() {
            return packNum;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public List<CarBean> getBuyTable() {
            return buyTable;
        }

        public String getcNo() {
            return cNo;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
