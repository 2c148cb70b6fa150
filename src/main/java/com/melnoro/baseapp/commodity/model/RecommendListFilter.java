/*
 * Plain mutable holder for the options of a recommended commodity list: price and sales sort
 * orders, a rush order value, a display type and a free-form filter map. Each int field starts at
 * 0 and the map at null until a setter runs.
 */
package com.melnoro.baseapp.commodity.model;

import java.util.Map;

public class RecommendListFilter {
    //价格排序
    int priceOrder;
    //销量排序
    int salesOrder;
    //商品显示方式
    int listDisplayType;
    //筛选条件
    Map<String, Object> filter;
    int rushOrder;

    public int getPriceOrder() {
        return priceOrder;
    }

    public void setPriceOrder(int priceOrder) {
        this.priceOrder = priceOrder;
    }

    public int getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(int salesOrder) {
        this.salesOrder = salesOrder;
    }

    public int getListDisplayType() {
        return listDisplayType;
    }

    public void setListDisplayType(int listDisplayType) {
        this.listDisplayType = listDisplayType;
    }

    /**
     * Returns the stored map itself, so changes a caller makes to it show in this filter.
     */
    public Map<String, Object> getFilter() {
        return filter;
    }

    public void setFilter(Map<String, Object> filter) {
        this.filter = filter;
    }

    public int getRushOrder() {
        return rushOrder;
    }

    public void setRushOrder(int rushOrder) {
        this.rushOrder = rushOrder;
    }
}
