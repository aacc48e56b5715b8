package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The courier company and express number of a parcel.
 */
public class CourierItem extends Item {

    public String company;
    public String number;
}
