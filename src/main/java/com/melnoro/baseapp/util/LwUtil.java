package com.melnoro.baseapp.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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

    /** Copies what a picker's non-file Uri points at into the app's cache under name. */
    public static File copyToCache(Context context, Uri uri, String name) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
