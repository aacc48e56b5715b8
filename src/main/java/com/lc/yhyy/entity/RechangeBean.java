package com.lc.yhyy.entity;

/**
 * One points recharge: content is the points bought, cost the money paid, time when it was paid.
 */
public class RechangeBean {
    public String id;
    public String content;
    public String cost;
    public String time;
}
