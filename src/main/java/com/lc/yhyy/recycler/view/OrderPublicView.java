/*
 * Shows any row that only needs a title and a content text, both as given.
 */
package com.lc.yhyy.recycler.view;

import com.lc.yhyy.recycler.item.OrderPublicItem;

/** A plain titled row. */
public class OrderPublicView extends OrderRowView<OrderPublicItem> {

    @Override
    public void bind(int position, OrderPublicItem item) {
        show(item.title, item.content);
    }
}
