package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** A group-buy row; BaseBroList packs its groups two per CollageingGroup. */
public class CollageBroItem extends Item {

    public static class CollageingGroupList extends Item {
    }
}
