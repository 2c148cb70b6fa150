/*
 * Stores and reads string, boolean and int settings in one private SharedPreferences file named by
 * NAME. The file is fetched from the application context on each call.
 */
package com.melnoro.baseapp.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnoro.baseapp.App;

/**
 * Key-value settings in the app's SharedPreferences. Unset keys read as "", false or 0.
 */
public class SpUtil {

    private static final String NAME = "baseapp";

    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setSpString(String key, String value) {
        // apply() writes to disk asynchronously, but the getters see the new value at once.
        sp().edit().putString(key, value).apply();
    }

    public static String getSpString(String key) {
        return sp().getString(key, "");
    }

    public static void setSpBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getSpBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void setSpNumInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * The default is 0, so a stored 0 and an unset key read the same.
     */
    public static int getSpInt(String key) {
        return sp().getInt(key, 0);
    }
}
