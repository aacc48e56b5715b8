/*
 * Shows one row with the localized all-goods label in the category row layout, reusing
 * ShopClassfyTwoView's inflation and binding.
 */
package com.lc.yhyy.deleadapter;

import android.app.Activity;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.ShopAllGoodItem;

import java.util.Collections;

/**
 * The "all goods" row heading a store's categories.
 */
public class ShopAllGoodView extends ShopClassfyTwoView {

    public ShopAllGoodView(Activity activity, ShopAllGoodItem item) {
        super(activity, Collections.singletonList(activity.getString(R.string.addrshop_all_goods)), R.layout.addrshop_item_classify);
    }
}
