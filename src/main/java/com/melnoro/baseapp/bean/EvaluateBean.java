/*
 * Holds one evaluation's text and its author, whose avatar and nickname sit in the nested User.
 * Both levels are read-only and have no defaults, so absent fields read as null.
 */
package com.melnoro.baseapp.bean;

/**
 * A goods evaluation (GET /api/evaluate, CommodityDetailBean.evaluate).
 */
public class EvaluateBean {
    private String content;
    private User user;

    public String getContent() {
        return content;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        private String userImg;
        private String nickname;

        public String getUserImg() {
            return userImg;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
