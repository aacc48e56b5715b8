package com.lc.yhyy.utils;

/** Keys of the shared countdown timers. */
public class TimeContact {
    public static final String PRIVATESTORE = "privatestore_";
}
