package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** A list row type that the entities hold; no field of it is read in this build. */
public class RushsItem extends Item {
}
