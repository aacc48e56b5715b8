package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** A store category without subcategories. */
public class ShopClassfySingleItem extends Item {

    public String id;
    public String title;
}
