package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One goods line of an order.
 */
public class MyOrderGoodItem extends Item {

    public String order_goods_id;
    public String goods_name;
    public String file;
    public String attr;
    public String single_price;
    public String quantity;
}
