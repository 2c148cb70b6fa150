/*
 * Holds a set of fee figures: a free track sign-in price and two percentages as text, and
 * rengongFee, wuliaoFee and totalFee as doubles. Every value is stored exactly as a setter gives
 * it; nothing here computes one figure from another.
 */
package com.melnoro.baseapp.bean;

public class TrackPriceBean {
    private String freeTrackPrice; //免费跟车签到价格
    private double rengongFee; //人工费
    private double wuliaoFee; //耗材费

    /**
     * Not derived from rengongFee and wuliaoFee in this class, so a caller must set it, and it can
     * disagree with their sum.
     */
    private double totalFee; //总金额
    private String wuliaoPct; //物料百分比
    private String rengongPct; //人工百分比


    public String getFreeTrackPrice() {
        return freeTrackPrice;
    }

    public void setFreeTrackPrice(String freeTrackPrice) {
        this.freeTrackPrice = freeTrackPrice;
    }

    public double getRengongFee() {
        return rengongFee;
    }

    public void setRengongFee(double rengongFee) {
        this.rengongFee = rengongFee;
    }

    public double getWuliaoFee() {
        return wuliaoFee;
    }

    public void setWuliaoFee(double wuliaoFee) {
        this.wuliaoFee = wuliaoFee;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public String getWuliaoPct() {
        return wuliaoPct;
    }

    public void setWuliaoPct(String wuliaoPct) {
        this.wuliaoPct = wuliaoPct;
    }

    public String getRengongPct() {
        return rengongPct;
    }

    public void setRengongPct(String rengongPct) {
        this.rengongPct = rengongPct;
    }
}
