package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A plain row of the order: a title and its content (e.g. coupons, remarks).
 */
public class OrderPublicItem extends Item {

    public String title;
    public String content;

}
