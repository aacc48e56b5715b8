package com.lc.yhyy.entity;

import com.lc.yhyy.recycler.item.LogisticsGoodItem;
import com.lc.yhyy.recycler.item.LogisticsStatusItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracking reply: status 200 when the parcel is known; the goods and state for the header, and
 * the tracking rows (address, entries newest first).
 */
public class LogisticsDetailInfo {

    public int code;
    public String message;
    public int status;
    public LogisticsGoodItem logisticsGoodItem;
    public LogisticsStatusItem logisticsStatusItem;
    public List<Item> list = new ArrayList<>();
}
