package com.melnoro.baseapp.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the backend's times, which are epoch seconds (as long or as a decimal string).
 */
public class DateUtils {

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /** yyyy-MM-dd HH:mm */
    public static String time(long seconds) {
        return format("yyyy-MM-dd HH:mm", seconds);
    }

    /** yyyy-MM-dd HH:mm */
    public static String times(String seconds) {
        return format("yyyy-MM-dd HH:mm", Long.parseLong(seconds));
    }

    /** yyyy-MM-dd */
    public static String timesTwo(String seconds) {
        return format("yyyy-MM-dd", Long.parseLong(seconds));
    }

    /** A countdown of the given seconds, e.g. 1天02时03分04秒 or 02时03分04秒; below zero shows zero. */
    public static String DayMinuteSecond(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        String hms = String.format(Locale.CHINA, "%02d时%02d分%02d秒", hour, minute, second);
        return day > 0 ? day + "天" + hms : hms;
    }
}
