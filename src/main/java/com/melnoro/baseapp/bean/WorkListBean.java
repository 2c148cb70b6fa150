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
    private String status; // "1", "2", "3"
    private long createtime; // epoch seconds

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSNo() {
        return sNo;
    }

    public void setSNo(String sNo) {
        this.sNo = sNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }
}
