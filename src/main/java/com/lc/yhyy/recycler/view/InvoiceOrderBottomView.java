/*
 * Shows the invoice row: 不开发票 when invoice_attr is "1", and otherwise the invoice title held in
 * rise_name.
 */
package com.lc.yhyy.recycler.view;

import com.lc.yhyy.recycler.item.InvoiceOrderBottomItem;

/** The invoice choice (invoice_attr "1" = none). */
public class InvoiceOrderBottomView extends OrderRowView<InvoiceOrderBottomItem> {

    @Override
    public void bind(int position, InvoiceOrderBottomItem item) {
        show("发票", "1".equals(item.invoice_attr) ? "不开发票" : item.rise_name);
    }
}
