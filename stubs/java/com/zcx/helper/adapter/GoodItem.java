// Stand-in for the com.zcx.helper library: GoodItem, a goods row of a cart list, under its shop.
package com.zcx.helper.adapter;

public class GoodItem extends CarItem {

    /** The shop row this goods row belongs to (may be null). */
    public ShopItem shopItem;

    public GoodItem(ShopItem shopItem) {
        this.shopItem = shopItem;
    }
}
