package com.melnoro.baseapp.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {

    /**
     * 震动
     * @param context
     */
    public static void vibratorShort(Context context){
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {100, 100};   // 停止 开启
        // Off 100 ms, then on 100 ms. Repeat index -1 plays the pattern once.
        vib.vibrate(pattern, -1);
    }
}
