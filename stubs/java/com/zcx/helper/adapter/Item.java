// Stand-in for the com.zcx.helper library: Item, the base of list rows (Serializable).
package com.zcx.helper.adapter;

import java.io.Serializable;

/** A row of an AppRecyclerAdapter; Serializable so rows can travel in intents. */
public class Item implements Serializable {
}
