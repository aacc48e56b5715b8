package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** The picture row of a list page. */
public class ClssfyImageItem extends Item {
}
