package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** A goods' coupon row; CarCouponNoLoginBean lists its coupons. */
public class GoodCouponItem extends Item {

    public static class Coupon extends Item {
    }
}
