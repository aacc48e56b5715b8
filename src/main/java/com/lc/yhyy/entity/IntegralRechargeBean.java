package com.lc.yhyy.entity;

/**
 * One amount on offer for buying points; title is the amount.
 */
public class IntegralRechargeBean {

    public String id;
    public String title;
    public boolean isSelect;
}
