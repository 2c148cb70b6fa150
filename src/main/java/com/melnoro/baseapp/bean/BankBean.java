/*
 * Bank account name, number, holder and image, with getters only. Being Serializable, the object
 * can be put whole into an Intent or Bundle.
 */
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

    public String getBankNo() {
        return bankNo;
    }

    public String getPerson() {
        return person;
    }

    public String getBankImg() {
        return bankImg;
    }
}
