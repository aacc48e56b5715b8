package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One classify tab: its id, its title and whether it is the selected one.
 */
public class ClassilyItem extends Item {

    public String id;
    public String title;
    public boolean isSelect;

}
