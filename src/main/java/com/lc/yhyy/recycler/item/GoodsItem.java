package com.lc.yhyy.recycler.item;

import com.lc.yhyy.entity.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * One display row of goods: list holds at most two, the left one at 0 and the right one at 1.
 */
public class GoodsItem extends Item {

    public List<GoodItem> list = new ArrayList<>();

}
