/*
 * Holds one purchase plan as the server sends it: id, time, province, city, season and fee as
 * strings, plus a list of category lines. Each PurchaseBean names a category with its id, a bought
 * quantity and a list of image strings.
 */
package com.melnoro.baseapp.bean;

import java.util.List;

/**
 * A purchase plan as the server sends it (GET /api/intention/); see PurChasePlanBean.
 */
public class PurChasePlanBean1 {
    private String intentionId;
    private String intentionTime;
    private String province;
    private String city;
    private String season;
    private String fee;
    private List<PurchaseBean> category;

    public String getIntentionId() {
        return intentionId;
    }

    public String getIntentionTime() {
        return intentionTime;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getSeason() {
        return season;
    }

    public String getFee() {
        return fee;
    }

    public List<PurchaseBean> getCategory() {
        return category;
    }

    public static class PurchaseBean {
        /**
         * buyNum and cthreeId are ints, so a missing value reads as 0 rather than null. img stays
         * null when a line sends none.
         */
        private int buyNum;
        private int cthreeId;
        private String name;
        private List<String> img;

        public int getBuyNum() {
            return buyNum;
        }

        public int getCthreeId() {
            return cthreeId;
        }

        public String getName() {
            return name;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
