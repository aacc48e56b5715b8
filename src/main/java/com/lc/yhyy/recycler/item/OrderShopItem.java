package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.ShopItem;

/**
 * The store heading its goods in an order.
 */
public class OrderShopItem extends ShopItem {

    public String store_id;
    public String store_name;

}
