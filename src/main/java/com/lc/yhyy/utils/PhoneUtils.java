package com.lc.yhyy.utils;

import com.blankj.utilcode.util.ToastUtils;

public class PhoneUtils {

    /** An 11-digit mobile number starting with 1; any other input is refused with a toast. */
    public static boolean checkPhone(String phone) {
        if (phone != null && phone.matches("1\\d{10}")) return true;
        ToastUtils.showShort("手机号格式有误");
        return false;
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
