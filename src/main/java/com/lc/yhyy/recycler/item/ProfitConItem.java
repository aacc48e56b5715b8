package com.lc.yhyy.recycler.item;

/**
 * One profit of an order: the buyer, the goods and their price, the profit (type "0" = estimated)
 * and the order time.
 */
public class ProfitConItem {
    public String avatar;
    public String nickname;
    public String type;
    public String money;
    public String file;
    public String goods_name;
    public String price;
    public String underOrder_time;
}
