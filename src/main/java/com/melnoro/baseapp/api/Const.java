/*
 * Stores and reads the signed-in user's profile and session values in shared preferences through
 * SpUtil, each under one of the string keys declared here. saveUser copies a server-supplied
 * UserBean.UserData into those keys, the getters read them back from anywhere in the app, and
 * logout resets them and clears the push alias. Two paths are fixed once, when the class is first
 * loaded: the per-user CDN folder and a folder on external storage.
 */
package com.melnoro.baseapp.api;

import android.os.Environment;

import cn.jpush.android.api.JPushInterface;

import com.melnoro.baseapp.App;
import com.melnoro.baseapp.bean.UserBean;
import com.melnoro.baseapp.util.SpUtil;

import java.io.File;

public class Const {

    public static final int BANNER_PLAY_TIME = 5000;
    public static final String UpyunPath = "http://cdn.example/usr/" + Const.getUserID() + "/";
    /**
     * Resolved once at class load to a folder named "pi" directly under the external storage root.
     */
    public static final String mMainFile = Environment.getExternalStorageDirectory().getPath() + File.separator + "pi";
    /**
     * These values are the preference keys themselves, so changing one leaves previously saved
     * data unreachable under the new key.
     */
    public static final String Token = "Token";
    public static final String UserName = "UserName";
    public static final String UserNick = "UserNick";
    public static final String HistorySearch = "HistorySearch";
    public static final String Function = "Function";
    public static final String HeadPic = "HeadPic";
    public static final String IsLogin = "IsLogin";
    public static final String UserID = "UserID";
    public static final String Gender = "Gender";
    public static final String isSecond = "isSecond";
    public static final String Mobile = "Mobile";
    public static final String DeviceCode = "deviceCode";

    public static String getUserName() {
        return SpUtil.getSpString(UserName);
    }

    public static void setUserName(String userName) {
        SpUtil.setSpString(UserName, userName);
    }


    public static String getUserNick() {
        return SpUtil.getSpString(UserNick);
    }

    public static void setUserNick(String userNick) {
        SpUtil.setSpString(UserNick, userNick);
    }

    public static String getHeadPic() {
        return SpUtil.getSpString(HeadPic);
    }

    public static void setHeadPic(String headPic) {
        SpUtil.setSpString(HeadPic, headPic);
    }

    /**
     * Within this class only logout writes this flag, and it sets it to false.
     */
    public static boolean getIsLogin() {
        return SpUtil.getSpBoolean(IsLogin);
    }

    public static String getToken() {
        return SpUtil.getSpString(Token);
    }


    public static String getGender() {
        return SpUtil.getSpString(Gender);
    }

    public static int getUserID() {
        return SpUtil.getSpInt(UserID);
    }

    public static void setGender(String gender) {
        SpUtil.setSpString(Gender, gender);
    }

    public static String getMobile() {
        return SpUtil.getSpString(Mobile);
    }

    public static String getDeviceCode() {
        return SpUtil.getSpString(DeviceCode);
    }

    /**
     * Overwrites the stored token, names, avatar, mobile, ID, gender and device code with the
     * given user's values; IsLogin is not touched here, and a null user throws on the first getter
     * before anything is written.
     */
    public static void saveUser(UserBean.UserData user) {
        SpUtil.setSpString(Token, user.getToken());
        SpUtil.setSpString(UserName, user.getUsername());
        SpUtil.setSpString(UserNick, user.getNickname());
        SpUtil.setSpString(HeadPic, user.getAvatar());
        SpUtil.setSpString(Mobile, user.getMobile());
        SpUtil.setSpNumInt(UserID, user.getUser_id());
        SpUtil.setSpString(Gender, user.getGender());
        SpUtil.setSpString(Mobile, user.getMobile());
        SpUtil.setSpString(DeviceCode, user.getDeviceCode());

    }

    /**
     * Clears the push alias first, then resets the session fields to empty strings, false or 0, so
     * the getters afterwards report no signed-in user.
     */
    public static void logout() {
        JPushInterface.setAlias(App.getContext(),0,"");
        SpUtil.setSpBoolean(IsLogin, false);
        SpUtil.setSpString(Token, "");
        SpUtil.setSpString(UserName, "");
        SpUtil.setSpString(UserNick, "");
        SpUtil.setSpString(HeadPic, "");
        SpUtil.setSpString(Mobile, "");
        SpUtil.setSpNumInt(UserID, 0);
        SpUtil.setSpString(Gender, "");
    }

    /**
     * Returns only the bare host, unlike UpyunPath, which adds the "/usr/<id>/" folder.
     */
    public static String getUpyunPath() {
        return "http://cdn.example";
    }


}
