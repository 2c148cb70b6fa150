/*
 * A mutable holder for a list of RatioBean entries, which CategoryRatioViewHolder reads to draw
 * its ratio chart and its legend.
 */
package com.melnoro.baseapp.shoppingCar.model;

import com.melnoro.baseapp.bean.RatioBean;

import java.util.ArrayList;

public class Ratio
{
    private ArrayList<RatioBean> list;

    public ArrayList<RatioBean> getList()
    {
        return list;
    }

    public void setList(ArrayList<RatioBean> list)
    {
        this.list = list;
    }
}
