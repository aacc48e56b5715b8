package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A heading of the courier company list: the initial letter of the companies below it.
 */
public class Letter extends Item {

    public String name;
}
