package com.lc.yhyy.entity;

/**
 * One exchange of points for gold ingots: content ingots for cost points.
 */
public class IntegralExchangeBean {

    public String content;
    public String cost;
}
