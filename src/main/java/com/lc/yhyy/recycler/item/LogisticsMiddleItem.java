package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A tracking entry; stats "1" marks the signed-for entry (status1 the heading, status2 the text).
 */
public class LogisticsMiddleItem extends Item {

    public String day;
    public String time;
    public String status1;
    public String status2;
    public String stats;
}
