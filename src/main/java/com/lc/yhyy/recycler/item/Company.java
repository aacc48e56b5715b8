package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A courier company: its id, name and code (the code goes with an express number).
 */
public class Company extends Item {

    public String id;
    public String name;
    public String code;
}
