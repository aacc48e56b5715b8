package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** A coupon for points that is all exchanged. */
public class CouponSixItem extends Item {

    public CouponItem couponItem;
}
