package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The points block of the home page; it carries no data of its own.
 */
public class HomeJFBean extends Item {
}
