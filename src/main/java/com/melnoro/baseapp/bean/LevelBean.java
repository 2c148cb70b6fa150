/*
 * Describes one partner level and can go through Java serialization. Its level and needFee are
 * strings, so any comparison or sum needs parsing first.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;

/**
 * A partner level (PartnerBean.member, GET /api/partner/member).
 */
public class LevelBean implements Serializable {
    private int id;
    private String level;
    private String name;
    private String needFee;

    public int getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getNeedFee() {
        return needFee;
    }
}
