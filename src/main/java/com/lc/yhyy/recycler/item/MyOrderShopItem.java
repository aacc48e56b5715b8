package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The store an order (or a refund) belongs to.
 */
public class MyOrderShopItem extends Item {

    public String store_id;
    public String store_name;
    public String logo;
    public String goods_style;
}
