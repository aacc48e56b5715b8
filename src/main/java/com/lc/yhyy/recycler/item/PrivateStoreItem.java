package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A self-pickup order: its state (type), the pickup voucher title, the pickup point, the seconds
 * left to pay, and what the voucher shows (pickup code, time, goods, money).
 */
public class PrivateStoreItem extends Item {

    public String type;
    public String documentTitle;
    public String address_name;
    public String address_address;
    public long remaining_time;
    public String take_code;
    public String take_time;
    public String goods_name;
    public String money;
}
