package com.melnoro.baseapp.util;

import android.content.Context;

/** The callers' other name for T's toast. */
public class ToastUtil {

    public static void showShort(Context context, String message) {
        T.showShort(context, message);
    }
}
