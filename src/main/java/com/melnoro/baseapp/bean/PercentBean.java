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

    public void setColor(String color) {
        this.color = color;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
