// Stand-in for the com.zcx.helper library: CarItem, a row of a cart list.
package com.zcx.helper.adapter;

public class CarItem extends Item {
}
