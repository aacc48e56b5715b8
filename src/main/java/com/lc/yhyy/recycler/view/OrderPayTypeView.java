/*
 * Shows the chosen payment's title under the heading 支付方式; its pay_channel is not shown.
 */
package com.lc.yhyy.recycler.view;

import com.lc.yhyy.recycler.item.ShopPayTypeItem;

/** The chosen payment. */
public class OrderPayTypeView extends OrderRowView<ShopPayTypeItem> {

    @Override
    public void bind(int position, ShopPayTypeItem item) {
        show("支付方式", item.title);
    }
}
