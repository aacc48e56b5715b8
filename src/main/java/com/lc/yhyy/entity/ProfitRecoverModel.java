package com.lc.yhyy.entity;

/**
 * One commission in the profit records: the buyer, the goods, the amount, the points its withdrawal
 * costs and the time left before it is released (count_down, in ms).
 */
public class ProfitRecoverModel {
    public String price;
    public String nickname;
    public String avatar;
    public String goods_name;
    public String file;
    public String subtotal_price;
    public String create_time;
    public String integral;
    public String commission_id;
    public String distribution_id;
    public long count_down;
}
