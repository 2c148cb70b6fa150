package com.melnoro.baseapp.main.model;

import com.melnoro.baseapp.bean.BannerBean;

import java.util.List;

/**
 * Wraps the banner list of a page.
 */
public class Banner {
    private List<BannerBean> list;

    public Banner(List<BannerBean> list) {
        this.list = list;
    }

    public List<BannerBean> getList() {
        return list;
    }
}
