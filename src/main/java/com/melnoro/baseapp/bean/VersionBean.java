/*
 * Carries version-check data: a version string, a download address, a description and a
 * must-update flag. All four are read-only strings that stay null until something writes the
 * fields directly.
 */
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

    public String getAndroid() {
        return android;
    }

    public String getDesc() {
        return desc;
    }

    public String getIsMust() {
        return isMust;
    }
}
