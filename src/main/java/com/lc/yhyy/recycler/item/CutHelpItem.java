package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** A friend who helped cut a bargain, and by how much. */
public class CutHelpItem extends Item {

    public String avatar;
    public String nickname;
    public String money;
    public String create_time;
}
