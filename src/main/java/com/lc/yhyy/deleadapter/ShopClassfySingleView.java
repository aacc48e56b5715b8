/*
 * Shows one row holding the category's title in the category row layout; the binding and the
 * one-row count come from ShopClassfyTwoView.
 */
package com.lc.yhyy.deleadapter;

import android.app.Activity;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.ShopClassfySingleItem;

import java.util.Collections;

/**
 * The row of a store category without subcategories.
 */
public class ShopClassfySingleView extends ShopClassfyTwoView {

    public ShopClassfySingleView(Activity activity, ShopClassfySingleItem item) {
        super(activity, Collections.singletonList(item.title), R.layout.addrshop_item_classify);
    }
}
