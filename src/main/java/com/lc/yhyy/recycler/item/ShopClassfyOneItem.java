package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** A store category that has subcategories: its title row. */
public class ShopClassfyOneItem extends Item {

    public String id;
    public String title;
}
