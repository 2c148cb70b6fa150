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

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public String getIntentionTime() {
        return intentionTime;
    }

    public void setIntentionTime(String intentionTime) {
        this.intentionTime = intentionTime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public List<PurchaseBean> getCategory() {
        return category;
    }

    public void setCategory(List<PurchaseBean> category) {
        this.category = category;
    }

    public static class PurchaseBean {
        private int buyNum;
        private int cthreeId;
        private String name;
        private List<String> img;

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getCthreeId() {
            return cthreeId;
        }

        public void setCthreeId(int cthreeId) {
            this.cthreeId = cthreeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }
    }
}
