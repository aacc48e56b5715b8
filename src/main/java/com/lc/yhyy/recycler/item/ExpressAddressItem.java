package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One region of the address/linkage tree. type is its level (1 province, 2 city, 3 area, 4 street);
 * a tapped row is posted on EventBus as it is.
 */
public class ExpressAddressItem extends Item {

    public int type;
    public String id;
    public String name;

}
