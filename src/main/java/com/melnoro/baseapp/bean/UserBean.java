package com.melnoro.baseapp.bean;

import java.util.List;

/**
 * Login answer: the user's token and profile in userinfo.
 */
public class UserBean {
    private UserData userinfo;

    public UserData getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserData userinfo) {
        this.userinfo = userinfo;
    }

    public static class UserData {
        private String token;
        private String username;
        private String nickname;
        private String avatar;
        private String mobile;
        private String gender;
        private String deviceCode;
        private int user_id;
        private List<String> userFunction; // ids of the chosen functions

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public List<String> getUserFunction() {
            return userFunction;
        }

        public void setUserFunction(List<String> userFunction) {
            this.userFunction = userFunction;
        }
    }
}
