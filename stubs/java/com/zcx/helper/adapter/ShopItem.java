// Stand-in for the com.zcx.helper library: ShopItem, the shop row of a cart list.
package com.zcx.helper.adapter;

public class ShopItem extends CarItem {
}
