package com.lc.yhyy.recycler.item;

/**
 * The profit header: the number of orders and the cumulative profit.
 */
public class ProfitOrderItem {
    public String order_all;
    public String money;
}
