/*
 * Only wraps the nested UserData, which carries the login token and the user's profile. No field
 * has a setter, so a changed profile needs a new instance.
 */
package com.melnoro.baseapp.bean;

import java.util.List;

/**
 * Holds UserData, the login answer (read flat): the user's token and profile.
 */
public class UserBean {
    public static class UserData {
        /**
         * token cannot be replaced on an existing object; a new token means reading a new
         * UserData.
         */
        private String token;
        private String username;
        private String nickname;
        private String avatar;
        private String mobile;
        private String gender;
        private String deviceCode;
        /**
         * user_id is an int, so an absent id reads as 0, while the string fields read as null when
         * absent.
         */
        private int user_id;
        private List<String> userFunction; // ids of the chosen functions

        public String getToken() {
            return token;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getGender() {
            return gender;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public int getUser_id() {
            return user_id;
        }

        public List<String> getUserFunction() {
            return userFunction;
        }
    }
}
