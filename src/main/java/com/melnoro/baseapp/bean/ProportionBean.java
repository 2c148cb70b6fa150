package com.melnoro.baseapp.bean;

/**
 * A pair of texts for the colour ratio rows (client only).
 */
public class ProportionBean {
    private String t1;
    private String t2;

    public ProportionBean(String t1, String t2) {
        this.t1 = t1;
        this.t2 = t2;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }
}
