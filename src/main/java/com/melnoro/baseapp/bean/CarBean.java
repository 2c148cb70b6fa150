/*
 * Serializable record of one cart selection for an inventory item: color/size, buy count and buy
 * ratio, all stored as strings, plus a separate int num and String percent. The four constructors
 * set different subsets of these. The int overloads turn their numbers into text by adding an
 * empty string. Fields that a constructor skips stay null, or 0 for num.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;

public class CarBean implements Serializable{
    /*
     * 库存id
     * */
    private String inventoryId;
    /*
     *颜色尺码
     * */
    private String color;
    /*
     * 购买数量
     * */
    private String buyNum;
    /*
     * 购买比例
     * */
    private String buyPercent;

    /**
     * No constructor sets num or percent; only their setters do. They are separate from buyNum and
     * buyPercent.
     */
    private int num;

    private String percent;

    // 全参数添加购物车
    public CarBean(String color, String buyNum, String buyPercent, String inventoryId) {
        this.color = color;
        this.buyNum = buyNum;
        this.buyPercent = buyPercent;
        this.inventoryId = inventoryId;
    }

    /**
     * Parameter order differs from the four-argument constructor: inventoryId comes first here and
     * color second.
     */
    public CarBean(String inventoryId, String color, String buyPercent) {
        this.inventoryId = inventoryId;
        this.color = color;
        this.buyPercent = buyPercent;
    }

    /**
     * Example: CarBean(12, "red", 30) stores inventoryId "12", color "red" and buyPercent "30",
     * leaving buyNum null.
     */
    public CarBean(int inventoryId, String color, int percent) {
        this.inventoryId = inventoryId + "";
        this.color = color;
        this.buyPercent = percent + "";
    }

    public CarBean(int inventoryId, String color) {
        this.inventoryId = inventoryId + "";
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getBuyPercent() {
        return buyPercent;
    }

    public void setBuyPercent(String buyPercent) {
        this.buyPercent = buyPercent;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
