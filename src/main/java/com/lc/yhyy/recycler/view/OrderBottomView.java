/*
 * Sums up one store, with pieces and freight as the title, for example 共2件商品 运费 ¥5, and the
 * subtotal below.
 */
package com.lc.yhyy.recycler.view;

import com.lc.yhyy.recycler.item.OrderBottomItem;

/** A store's pieces, freight and subtotal. */
public class OrderBottomView extends OrderRowView<OrderBottomItem> {

    @Override
    public void bind(int position, OrderBottomItem item) {
        show("共" + item.number + "件商品  运费 ¥" + item.freight, "小计: ¥" + item.price);
    }
}
