package com.lc.yhyy.recycler;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

/** The rows of a list section. */
public class BaseArrayList extends ArrayList<Item> {
}
