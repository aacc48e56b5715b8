package com.lc.yhyy.utils;

public class PhoneUtils {

    /** An 11-digit mobile number starting with 1. */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** A picked contact's number without spaces, dashes or the +86 prefix. */
    public static String formatPhoneNum(String phone) {
        String s = phone.replaceAll("[\\s-]", "");
        if (s.startsWith("+86")) s = s.substring(3);
        return s;
    }

    /** 13812345678 -> 138****5678. */
    public static String getAsteriskPhone(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
