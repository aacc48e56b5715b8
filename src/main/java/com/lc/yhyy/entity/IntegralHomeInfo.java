package com.lc.yhyy.entity;

import java.io.Serializable;

/**
 * Reply of the points home: the member's header and the advert. Serializable, nested parts too,
 * since the points screens pass it on as the extra "info". adv and memberInfo start non-null and
 * avatar starts empty.
 */
public class IntegralHomeInfo implements Serializable {

    public int code;
    public String message;
    public AdvBean adv = new AdvBean();
    public MemberInfoBean memberInfo = new MemberInfoBean();
    public SignBean sign = new SignBean();

    public static class AdvBean implements Serializable {
        public String file;
    }

    public static class MemberInfoBean implements Serializable {
        public String avatar = "";
        public String nickname;
        public String pay_points;
    }

    /**
     * Today's sign-in: is_sign "1" once signed, days signed in a row, integral the points one
     * sign-in gives.
     */
    public static class SignBean implements Serializable {
        public String is_sign = "0";
        public String days;
        public String integral;
    }
}
