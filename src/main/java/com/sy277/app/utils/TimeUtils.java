/*
 * Formats and compares times using the device's default time zone, through Calendar and a
 * SimpleDateFormat with Chinese locale.
 */
package com.sy277.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of epoch-millisecond times.
 */
public class TimeUtils {

    /** Days from today to the day of ms: 0 today, 1 tomorrow, -1 yesterday. */
    public static int getDayOffset(long ms) {
        // Both times are cut to midnight before subtracting, and rounding absorbs 23 or 25 hour
        // days: today 10:00 and tomorrow 23:00 give 86400000 ms, so 1.
        return (int) Math.round((startOfDay(ms) - startOfDay(System.currentTimeMillis())) / 86400000d);
    }

    public static String formatTime(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    /**
     * This is local midnight of ms's day, in the default time zone.
     */
    private static long startOfDay(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
