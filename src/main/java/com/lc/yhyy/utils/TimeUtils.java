/*
 * Splits a remaining time in milliseconds into hours, minutes and seconds for display.
 */
package com.lc.yhyy.utils;

import java.util.Locale;

/** Parts of a remaining time in milliseconds, two digits each. */
public class TimeUtils {

    public static String getTime(long ms) {
        return getTimeHours(ms) + ":" + getTimeMinutes(ms) + ":" + getTimeSec(ms);
    }

    public static String getTimeHours(long ms) {
        // Hours do not wrap at 24, so 90061000 ms gives 25:01:01 through getTime.
        return String.format(Locale.ROOT, "%02d", ms / 3600000);
    }

    public static String getTimeMinutes(long ms) {
        return String.format(Locale.ROOT, "%02d", ms / 60000 % 60);
    }

    public static String getTimeSec(long ms) {
        return String.format(Locale.ROOT, "%02d", ms / 1000 % 60);
    }
}
