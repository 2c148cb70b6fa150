package com.melnoro.baseapp.bean;

import java.io.Serializable;

/**
 * Share of one category in a cart or order (client only). Sorts by percent, largest first.
 */
public class RatioBean implements Serializable, Comparable<RatioBean> {
    private String categoryName;
    private int categoryPercent;

    public RatioBean(String categoryName, int categoryPercent) {
        this.categoryName = categoryName;
        this.categoryPercent = categoryPercent;
    }

    @Override
    public int compareTo(RatioBean o) {
        return Integer.compare(o.categoryPercent, categoryPercent);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryPercent() {
        return categoryPercent;
    }
}
