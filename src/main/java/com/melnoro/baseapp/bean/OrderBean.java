/*
 * Holds one order of the list with its status, totals and goods lines, with the totals kept as
 * strings. Each line is an OrderData, which is Serializable on its own while OrderBean is not, so
 * a single line can be serialized without its order.
 */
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getVouchers() {
        return vouchers;
    }

    public String getBuyNumCount() {
        return buyNumCount;
    }

    public String getPayFee() {
        return payFee;
    }

    public List<OrderData> getOrder_goods_for_order() {
        return order_goods_for_order;
    }

    public static class OrderData implements Serializable {
        private int goodsId;
        private String goodsName;
        private String goodsCover;
        private String cNo;
        /**
         * sel defaults to false and only setSel changes it. A selection therefore lives on this
         * object and is lost when the list is fetched again.
         */
        private boolean sel;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsCover() {
            return goodsCover;
        }

        public String getcNo() {
            return cNo;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }
}
