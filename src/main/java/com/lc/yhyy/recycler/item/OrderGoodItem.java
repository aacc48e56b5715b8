package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.ShopItem;

/**
 * One goods line of an order, under its store.
 */
public class OrderGoodItem extends GoodItem {

    public String goods_id;
    public String products_id;
    public String title;
    public String thumb_img;
    public String attr;
    public String price;
    public String number;

    public OrderGoodItem(ShopItem item) {
        super(item);
    }
}
