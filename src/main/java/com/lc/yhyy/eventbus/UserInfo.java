package com.lc.yhyy.eventbus;

/**
 * Session change posted on EventBus: state 1 = logged in, reload; 2 = carries a new token; 8 =
 * logged out.
 */
public class UserInfo {
    public int state;
    public String token;
}
