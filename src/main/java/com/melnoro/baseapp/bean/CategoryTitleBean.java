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

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
