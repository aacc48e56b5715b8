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

    public static class AdvBean implements Serializable {
        public String file;
    }

    public static class MemberInfoBean implements Serializable {
        public String avatar = "";
        public String nickname;
        public String pay_points;
    }
}
