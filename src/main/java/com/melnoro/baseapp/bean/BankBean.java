package com.melnoro.baseapp.bean;

import java.io.Serializable;

/**
 * Platform bank account (PayResultBean.bankMsg, GET /api/partner/get_bank).
 */
public class BankBean implements Serializable {
    private String bankName;
    private String bankNo;
    private String person;
    private String bankImg;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getBankImg() {
        return bankImg;
    }

    public void setBankImg(String bankImg) {
        this.bankImg = bankImg;
    }
}
