package com.melnoro.baseapp.main.model;

/**
 * A section title of the home page (client only).
 */
public class HomeTitle {
    private int resId;
    private String titleText;
    private String typeId; // "2" no more link, "0" recommend, else rush
    private String url; // icon url, before resId

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUrl() {
        return url;
    }
}
