package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** A coupon that can still be exchanged for points. */
public class CouponFiveItem extends Item {

    public CouponItem couponItem;
}
