package com.lc.yhyy.recycler.item;

/**
 * A recommended goods of the home page: its picture, title, prices and which one applies (the
 * flags are "1" or "0"), and adv_id, the goods it opens.
 */
public class ThemeBean {

    public String file;
    public String title;
    public String is_bargain = "0";
    public String is_limit = "0";
    public String is_group = "0";
    public String cut_price;
    public String time_limit_price;
    public String group_price;
    public String shop_price;
    public String adv_id;
}
