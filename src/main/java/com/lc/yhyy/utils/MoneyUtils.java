package com.lc.yhyy.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtils {

    public static String ChangeLineToPoint(String s, String from, String to) {
        return s.replace(from, to);
    }

    /** Drops trailing zeros of the decimals: "10.00" -> "10", "10.50" -> "10.5". */
    public static String clearD(String s) {
        try {
            return new BigDecimal(s.trim()).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return s;
        }
    }

    /** Yuan to fen, as WeChat takes a price. */
    public static long getWXPrice(String yuan) {
        return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /** The leading currency symbol shown at the given scale. */
    public static CharSequence setSymbol(String s, float scale) {
        return setTextBefore(s, scale, 1);
    }

    /** The leading symbol and the decimals shown at the given scale. */
    public static CharSequence setMoneyAndSymbol(String s, float scale) {
        SpannableString span = new SpannableString(s);
        span.setSpan(new RelativeSizeSpan(scale), 0, Math.min(1, s.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int point = s.indexOf('.');
        if (point >= 0) span.setSpan(new RelativeSizeSpan(scale), point, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** The first count characters shown at the given scale. */
    public static CharSequence setTextBefore(String s, float scale, int count) {
        SpannableString span = new SpannableString(s);
        span.setSpan(new RelativeSizeSpan(scale), 0, Math.min(count, s.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static String split(String s, int start, int end) {
        return s.substring(start, end);
    }
}
