package com.melnoro.baseapp.bean;

/**
 * Agreement state and text (GET /api/system/confirm_deal, GET /api/system/text).
 */
public class AgreementBean {
    private boolean result; // agreement already accepted
    private String content; // HTML

    public boolean isResult() {
        return result;
    }

    public String getContent() {
        return content;
    }
}
