package com.melnoro.baseapp.bean;

/**
 * Latest app version (GET /api/index/get_version).
 */
public class VersionBean {
    private String android_version;
    private String android; // download url
    private String desc;
    private String isMust; // "1" must update

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIsMust() {
        return isMust;
    }

    public void setIsMust(String isMust) {
        this.isMust = isMust;
    }
}
