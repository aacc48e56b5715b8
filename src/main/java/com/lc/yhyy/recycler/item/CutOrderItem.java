package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** One of the user's bargains; status "1" running, "2" cut to the floor price, "3" failed. */
public class CutOrderItem extends Item {

    public String cut_activity_id;
    public String title;
    public String file;
    public String price;
    public String cut_price;
    public String status;
}
