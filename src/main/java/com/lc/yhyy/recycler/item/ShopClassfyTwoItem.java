package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/** The subcategories of one store category. */
public class ShopClassfyTwoItem extends Item {

    public List<ClassilyItem> list = new ArrayList<>();
}
