/*
 * Holds one payment record with the order number, fee and type as strings. payTime is a long, so
 * it can be used in date arithmetic once scaled to milliseconds.
 */
package com.melnoro.baseapp.bean;

/**
 * A payment record (GET /api/user/payLog).
 */
public class PayBean {
    private String orderNo;
    private String payFee;
    private long payTime; // epoch seconds
    private String payType;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayFee() {
        return payFee;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }
}
