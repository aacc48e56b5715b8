package com.lc.yhyy.eventbus;

/**
 * Event for the points mall: 0 goods tab, 1 gold tab, 2 sign in, 3 rebuild the home, 4 reload the
 * sign-in header.
 */
public class IntegralBean {

    public int type;

    public IntegralBean(int type) {
        this.type = type;
    }
}
