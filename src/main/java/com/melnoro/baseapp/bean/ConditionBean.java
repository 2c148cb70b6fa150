/*
 * Serializable set of search conditions: keyword, price range, category id, origin and shipping
 * place. All are held as strings with plain getters and setters, and nothing is validated or
 * parsed.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;

public class ConditionBean implements Serializable{
    private String keyWord;// 关键词
    /**
     * Kept as one string rather than a min and max pair; this class does not split or check it.
     */
    private String priceRange; // 价格范围
    /**
     * CategoryBean's ids are ints, so a value taken from there must be turned into text before it
     * is stored here.
     */
    private String category; // 分类id
    private String createPlace; // 产地
    private String sendPlace; // 发货地

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getCreatePlace() {
        return createPlace;
    }

    public void setCreatePlace(String createPlace) {
        this.createPlace = createPlace;
    }

    public String getSendPlace() {
        return sendPlace;
    }

    public void setSendPlace(String sendPlace) {
        this.sendPlace = sendPlace;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
