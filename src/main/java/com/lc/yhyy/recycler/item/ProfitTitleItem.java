package com.lc.yhyy.recycler.item;

/**
 * The heading of one month of profit: the month, its amount and its type ("1" = estimated).
 */
public class ProfitTitleItem {
    public String money;
    public String type;
    public String month;
}
