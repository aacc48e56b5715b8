/*
 * Shows the store name as the row title with empty content, heading that store's goods lines.
 */
package com.lc.yhyy.recycler.view;

import com.lc.yhyy.recycler.item.OrderShopItem;

/** The store heading its goods. */
public class CarOrderShopView extends OrderRowView<OrderShopItem> {

    @Override
    public void bind(int position, OrderShopItem item) {
        show(item.store_name, "");
    }
}
