package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The invoice row of an order: invoice_attr as ConfirmOrderPost sends it ("1" = none) and the invoice title.
 */
public class InvoiceOrderBottomItem extends Item {

    public String invoice_attr;
    public String rise_name;

}
