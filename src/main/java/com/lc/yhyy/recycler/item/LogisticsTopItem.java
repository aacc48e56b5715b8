package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The head of the tracking list: the receiver's address.
 */
public class LogisticsTopItem extends Item {

    public String address;
}
