/*
 * Holds an apply flag as a boolean and an audit value as a string, each with a getter and setter,
 * with no logic tying them together.
 */
package com.melnoro.baseapp.bean;

public class ExamineBean {
    private boolean doApply;

    private String audit;

    public boolean isDoApply() {
        return doApply;
    }

    public void setDoApply(boolean doApply) {
        this.doApply = doApply;
    }

    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }
}
