/*
 * Holds the raw search filter data (categories, origin places, sending places and price ranges)
 * and flattens it into plain string lists. transList must run after all four source lists are set
 * and before the derived getters (getCategoryOne, getCategoryTwo, getCreatePlaceList,
 * getSendPlaceList, getPriceRangeList) are read. Until then those getters return null unless a
 * setter filled them. Each derived list keeps the order of its source list, so index i in a
 * derived list refers to item i in its source.
 */
package com.melnoro.baseapp.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchBean {
    private List<CategoryBean.OneCategory> category;
    private List<CommodityDetailBean.OriginBean> createPlace;
    private List<CommodityDetailBean.RepositoryBean> sendPlace;
    /**
     * Each inner list is read as a pair; only its first two entries are used when formatting.
     */
    private List<List<Integer>> priceRange;
    private List<String> categoryOne;
    /**
     * Runs parallel to categoryOne: entry i lists the getThreeName values of the i-th
     * OneCategory's getCategory_three entries.
     */
    private List<List<String>> categoryTwo;
    private List<String> createPlaceList;
    private List<String> sendPlaceList;
    private List<String> priceRangeList;

    /**
     * category, createPlace, sendPlace, priceRange and each getCategory_three() must be non-null,
     * or a NullPointerException stops the conversion partway. Every output list is recreated
     * first, so calling this twice gives the same result instead of doubled entries.
     */
    public void transList() {
        categoryOne = new ArrayList<>();
        categoryTwo = new ArrayList<>();
        for (CategoryBean.OneCategory one : category) {
            List<String> twoCate = new ArrayList<>();
            categoryOne.add(one.getOneName());
            for (CategoryBean.ThreeCategory two : one.getCategory_three()) {
                twoCate.add(two.getThreeName());
            }
            categoryTwo.add(twoCate);
        }
        createPlaceList = new ArrayList<>();
        for (CommodityDetailBean.OriginBean origin : createPlace) {
            createPlaceList.add(origin.getOriginName());
        }
        sendPlaceList = new ArrayList<>();
        for (CommodityDetailBean.RepositoryBean repository : sendPlace) {
            sendPlaceList.add(repository.getrName());
        }
        priceRangeList = new ArrayList<>();
        for (List<Integer> price : priceRange) {
            // Example: [10, 50] becomes "10-50". An inner list with fewer than two entries throws
            // IndexOutOfBoundsException.
            priceRangeList.add(String.valueOf(price.get(0)) + "-" + String.valueOf(price.get(1)));
        }
    }


    public List<String> getCategoryOne() {
        return categoryOne;
    }

    public void setCategoryOne(List<String> categoryOne) {
        this.categoryOne = categoryOne;
    }

    public List<List<String>> getCategoryTwo() {
        return categoryTwo;
    }

    public void setCategoryTwo(List<List<String>> categoryTwo) {
        this.categoryTwo = categoryTwo;
    }

    public List<String> getCreatePlaceList() {
        return createPlaceList;
    }

    public void setCreatePlaceList(List<String> createPlaceList) {
        this.createPlaceList = createPlaceList;
    }

    public List<String> getSendPlaceList() {
        return sendPlaceList;
    }

    public void setSendPlaceList(List<String> sendPlaceList) {
        this.sendPlaceList = sendPlaceList;
    }

    public List<String> getPriceRangeList() {
        return priceRangeList;
    }

    public void setPriceRangeList(List<String> priceRangeList) {
        this.priceRangeList = priceRangeList;
    }

    public List<CategoryBean.OneCategory> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean.OneCategory> category) {
        this.category = category;
    }

    public List<CommodityDetailBean.OriginBean> getCreatePlace() {
        return createPlace;
    }

    public void setCreatePlace(List<CommodityDetailBean.OriginBean> createPlace) {
        this.createPlace = createPlace;
    }

    public List<CommodityDetailBean.RepositoryBean> getSendPlace() {
        return sendPlace;
    }

    public void setSendPlace(List<CommodityDetailBean.RepositoryBean> sendPlace) {
        this.sendPlace = sendPlace;
    }

    public List<List<Integer>> getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(List<List<Integer>> priceRange) {
        this.priceRange = priceRange;
    }
}
