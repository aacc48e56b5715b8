package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** The "all goods" row of a store's categories. */
public class ShopAllGoodItem extends Item {

    public String store_id;
}
