package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The payment chosen for the order: its title (e.g. 微信支付) and the pay_channel it sends.
 */
public class ShopPayTypeItem extends Item {

    public String title;
    public String pay_channel;

}
