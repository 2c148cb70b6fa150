package com.melnoro.baseapp.bean;

/**
 * Rush times of the home page (HomeBean.robGoods), epoch seconds.
 */
public class RobBean {
    private long beginTime;
    private long endTime;

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
