/*
 * Stores an invitation's send status and message code as strings. The fields are public and also
 * have getters and setters, so either path reads the same value.
 */
package com.melnoro.baseapp.bean;

/**
 * 邀请信息
 */
public class InvitationBean {

    /**
     * sendStatus : 2
     * msgCode : 526497
     */

    public String sendStatus;
    public String msgCode;

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }
}
