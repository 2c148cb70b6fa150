package com.melnoro.baseapp.bean;

/**
 * Tab title of a goods type (GET /api/index/get_cate_list, GET /api/category/get_zero).
 */
public class CategoryTitleBean {
    private String id;
    private String key;
    private String name;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
