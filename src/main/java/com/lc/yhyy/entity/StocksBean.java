package com.lc.yhyy.entity;

/**
 * An offer of shares for gold ingots; posted empty on the EventBus after an exchange, so the share
 * screens reload.
 */
public class StocksBean {

    public String id;
    public String number;
    public String create_time;
    public String gold_ingot;
    public String title;
}
