package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The goods a parcel carries: title, picture and the price text.
 */
public class LogisticsGoodItem extends Item {

    public String title;
    public String thumb;
    public String price;
}
