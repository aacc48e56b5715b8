package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The first (oldest) tracking entry; also the event that scrolls the tracking list back to its top.
 */
public class LogisticsBottomItem extends Item {

    public String day;
    public String time;
    public String state;
}
