package com.lc.yhyy.utils;

public class TextUtil {

    /** True for null or empty text. */
    public static boolean isNull(String s) {
        return s == null || s.length() == 0;
    }
}
