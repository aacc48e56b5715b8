package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The parcel's state code (0 in transit ... 3 signed for).
 */
public class LogisticsStatusItem extends Item {

    public String state;
}
