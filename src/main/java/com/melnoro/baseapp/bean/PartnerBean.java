/*
 * Serializable snapshot of a user's partner and invite data. It holds counts of mixed types, a
 * String apply value, three booleans, a member object, a nested ApplyBean and a firstday/lastday
 * pair of long values. Every value is stored as given and returned through plain getters and
 * setters.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;

public class PartnerBean implements Serializable {
    /**
     * inviteCount : 200
     * sonCount : 0
     * myCount : 50
     * doApply : 1
     * doInvite : true
     * userBank : false
     * haveSon : false
     * member : {"levelName":"普通会员"}
     * apply : {"id":"1","audit":"0","payStatus":"0","level":"2"}
     * firstday : 1483948393552
     * lastday : 1486626793552
     */

    private double inviteCount;
    private int sonCount;
    /**
     * myCount and doApply are Strings although the sample shows the numbers 50 and 1, so compare
     * them as text or parse them first. ExamineBean, by contrast, keeps doApply as a boolean.
     */
    private String myCount;
    private String doApply;
    private boolean doInvite;
    private boolean userBank;
    private boolean haveSon;
    /**
     * Java serialization of this bean also writes member and apply. A non-null member whose class
     * is not Serializable would make it throw NotSerializableException. ApplyBean implements
     * Serializable.
     */
    private LevelBean member;
    private ApplyBean apply;
    /**
     * Kept as long because values like the sample 1483948393552 exceed the int range of
     * 2147483647.
     */
    private long firstday;
    private long lastday;
    private String inviteUserId;

    public double getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(double inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getSonCount() {
        return sonCount;
    }

    public void setSonCount(int sonCount) {
        this.sonCount = sonCount;
    }

    public String getMyCount() {
        return myCount;
    }

    public void setMyCount(String myCount) {
        this.myCount = myCount;
    }

    public String getDoApply() {
        return doApply;
    }

    public void setDoApply(String doApply) {
        this.doApply = doApply;
    }

    public boolean isDoInvite() {
        return doInvite;
    }

    public void setDoInvite(boolean doInvite) {
        this.doInvite = doInvite;
    }

    public boolean isUserBank() {
        return userBank;
    }

    public void setUserBank(boolean userBank) {
        this.userBank = userBank;
    }

    public boolean isHaveSon() {
        return haveSon;
    }

    public void setHaveSon(boolean haveSon) {
        this.haveSon = haveSon;
    }

    public LevelBean getMember() {
        return member;
    }

    public void setMember(LevelBean member) {
        this.member = member;
    }

    public ApplyBean getApply() {
        return apply;
    }

    public void setApply(ApplyBean apply) {
        this.apply = apply;
    }

    public long getFirstday() {
        return firstday;
    }

    public void setFirstday(long firstday) {
        this.firstday = firstday;
    }

    public long getLastday() {
        return lastday;
    }

    public void setLastday(long lastday) {
        this.lastday = lastday;
    }

    public String getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    /**
     * Fields are package-private rather than private, so classes in this package can read them
     * directly as well as through the getters. All four, id and level included, are Strings.
     */
    public static class ApplyBean implements Serializable {
        /**
         * id : 1
         * audit : 0
         * payStatus : 0
         * level : 2
         */

        String id;
        String audit;
        String level;
        String payStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAudit() {
            return audit;
        }

        public void setAudit(String audit) {
            this.audit = audit;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }


    }
}
