package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment tags of a goods, "全部" first.
 */
public class GoodDeatilsComentTabItem extends Item {

    public List<String> list = new ArrayList<>();

}
