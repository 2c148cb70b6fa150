/*
 * Holds one display row of colour, category and percent, all set once by the constructor and
 * read-only afterwards. percent is a string, so it is shown as given rather than computed here.
 */
package com.melnoro.baseapp.bean;

/**
 * One row of the category share list (client only).
 */
public class PercentBean {
    private String color;
    private String category;
    private String percent;

    public PercentBean(String color, String category, String percent) {
        this.color = color;
        this.category = category;
        this.percent = percent;
    }

    public String getColor() {
        return color;
    }

    public String getCategory() {
        return category;
    }

    public String getPercent() {
        return percent;
    }
}
