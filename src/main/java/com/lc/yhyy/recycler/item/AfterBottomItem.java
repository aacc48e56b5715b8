package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The foot of an after-sales row: its state and the ids of the goods line and its refund.
 */
public class AfterBottomItem extends Item {

    public String state;
    public String order_goods_id;
    public String order_goods_refund_id;
}
