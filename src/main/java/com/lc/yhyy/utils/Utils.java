package com.lc.yhyy.utils;

import android.content.Context;
import android.os.SystemClock;

public class Utils {

    private static final long FAST_CLICK = 500;
    private static long lastClick = -FAST_CLICK;

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** False for a tap that follows the last accepted one within half a second. */
    public static boolean notFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClick < FAST_CLICK) return false;
        lastClick = now;
        return true;
    }
}
