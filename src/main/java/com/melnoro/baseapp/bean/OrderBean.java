package com.melnoro.baseapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order of the order list (GET /api/order/).
 */
public class OrderBean {
    private String orderNo;
    private String orderStatus;
    private String vouchers;
    private String buyNumCount;
    private String payFee;
    private List<OrderData> order_goods_for_order;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getVouchers() {
        return vouchers;
    }

    public void setVouchers(String vouchers) {
        this.vouchers = vouchers;
    }

    public String getBuyNumCount() {
        return buyNumCount;
    }

    public void setBuyNumCount(String buyNumCount) {
        this.buyNumCount = buyNumCount;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    public List<OrderData> getOrder_goods_for_order() {
        return order_goods_for_order;
    }

    public void setOrder_goods_for_order(List<OrderData> order_goods_for_order) {
        this.order_goods_for_order = order_goods_for_order;
    }

    public static class OrderData implements Serializable {
        private int goodsId;
        private String goodsName;
        private String goodsCover;
        private String cNo;
        private boolean sel;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsCover() {
            return goodsCover;
        }

        public void setGoodsCover(String goodsCover) {
            this.goodsCover = goodsCover;
        }

        public String getcNo() {
            return cNo;
        }

        public void setcNo(String cNo) {
            this.cNo = cNo;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }
}
