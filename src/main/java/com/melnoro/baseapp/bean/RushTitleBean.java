/*
 * Holds a rush category tab's id and name. The no-argument constructor leaves id 0 and name null,
 * while the two-argument one lets a tab be built locally.
 */
package com.melnoro.baseapp.bean;

/**
 * Tab title of the rush categories (GET /api/category/get_zero?goodsType=9).
 */
public class RushTitleBean {
    private int id;
    private String name;

    public RushTitleBean() {
    }

    public RushTitleBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
