/*
 * Gathers the fields a notice detail may show: a contact with address and mobile, an order number,
 * an applicant's name and mobile, an audit flag and HTML content. All are read-only strings, and
 * any field a given notice lacks reads as null.
 */
package com.melnoro.baseapp.bean;

/**
 * Notice detail (GET /api/msg/detail).
 */
public class NoticeDetailBean {
    private String person;
    private String address;
    private String mobile;
    private String orderNo;
    private String applyName;
    private String applyMobile;
    private String audit; // "1" passed
    private String content; // HTML

    public String getPerson() {
        return person;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyMobile() {
        return applyMobile;
    }

    public String getAudit() {
        return audit;
    }

    public String getContent() {
        return content;
    }
}
