/*
 * Serializable result of a payment: a count, an inventory id, a cover image string, a tip message,
 * order numbers as a list of strings and a list of BankBean entries. Each is exposed through a
 * getter and setter with no checks.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;
import java.util.List;

public class PayResultBean implements Serializable{
    private int num;
    private String inventoryId;
    private String goodsCover;
    private String tipMsg;
    /**
     * A list, so one result can carry several order numbers.
     */
    private List<String> orderNo;
    private List<BankBean> bankMsg;

    public List<BankBean> getBankMsg() {
        return bankMsg;
    }

    public void setBankMsg(List<BankBean> bankMsg) {
        this.bankMsg = bankMsg;
    }

    public List<String> getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(List<String> orderNo) {
        this.orderNo = orderNo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }
}
