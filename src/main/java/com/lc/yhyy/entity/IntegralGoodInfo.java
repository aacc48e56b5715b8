package com.lc.yhyy.entity;

/**
 * One points goods: integral is the points it costs, price the cash part (type "1"), url its
 * description page.
 */
public class IntegralGoodInfo {

    public int code;
    public String url;
    public String id;
    public String title;
    public String file;
    public String integral;
    public String price;
    public String type;
    public String stock;
    public String exchange_num;
}
