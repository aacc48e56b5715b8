package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The foot of a store's goods in an order: the pieces, the freight and the subtotal.
 */
public class OrderBottomItem extends Item {

    public String number;
    public String freight;
    public String price;

}
