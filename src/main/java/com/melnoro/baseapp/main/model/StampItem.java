/*
 * Holds a list of StampItemBean entries, set in the constructor or replaced through setList; the
 * reference is stored exactly as passed in.
 */
package com.melnoro.baseapp.main.model;

import com.melnoro.baseapp.bean.StampItemBean;

import java.util.List;

public class StampItem {
    public StampItem(List<StampItemBean> list) {
        this.list = list;
    }

    private List<StampItemBean> list;

    public List<StampItemBean> getList() {
        return list;
    }

    public void setList(List<StampItemBean> list) {
        this.list = list;
    }
}
