package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** A platform coupon: price is the order amount it needs, integral its price in points. */
public class CouponItem extends Item {

    public String coupon_id;
    public String file;
    public String title;
    public String actual_price;
    public String price;
    public String integral;
    public int exchange_num;
}
