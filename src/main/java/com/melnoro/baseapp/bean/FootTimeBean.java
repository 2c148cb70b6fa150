package com.melnoro.baseapp.bean;

import java.util.List;

/**
 * One day of the footprint list (GET /api/user/viewHist).
 */
public class FootTimeBean {
    private String date;
    private List<FootBean> value;

    public String getDate() {
        return date;
    }

    public List<FootBean> getValue() {
        return value;
    }
}
