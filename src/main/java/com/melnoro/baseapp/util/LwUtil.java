package com.melnoro.baseapp.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class LwUtil {

    /** Rounds half up to 2 decimals, e.g. 10.456 → 10.46, 10.0 stays 10.0. */
    public static double saveTwoValue(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The same for a decimal string (the beans' percentages). */
    public static double saveTwoValue(String value) {
        return saveTwoValue(Double.parseDouble(value));
    }

    /** The app's versionName ("" when it cannot be read). */
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
