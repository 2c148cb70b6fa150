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

    public void setId(int id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNeedFee() {
        return needFee;
    }

    public void setNeedFee(String needFee) {
        this.needFee = needFee;
    }
}
