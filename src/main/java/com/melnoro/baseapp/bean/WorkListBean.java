/*
 * Holds one work order in read-only fields that have getters only. It is Serializable and every
 * field is a primitive or a String, so a whole instance can go into an Intent or Bundle as one
 * value.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;

/**
 * An after-sales work order (POST /api/service/myself).
 */
public class WorkListBean implements Serializable {
    private int id;
    private String sNo; // 工单号
    private String orderNo;
    private String certNo; // comma separated
    private String mobile;
    private String person;
    private String desc;
    private String answer;
    /**
     * The status is kept as text, so compare it with equals rather than ==.
     */
    private String status; // "1", "2", "3"
    private long createtime; // epoch seconds

    public int getId() {
        return id;
    }

    public String getSNo() {
        return sNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPerson() {
        return person;
    }

    public String getDesc() {
        return desc;
    }

    public String getAnswer() {
        return answer;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returned exactly as stored, with no unit conversion; scale it first if it goes to an API
     * that takes milliseconds.
     */
    public long getCreatetime() {
        return createtime;
    }
}
