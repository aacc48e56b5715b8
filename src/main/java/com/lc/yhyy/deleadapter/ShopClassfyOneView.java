package com.lc.yhyy.deleadapter;

import android.app.Activity;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.ShopClassfyOneItem;

import java.util.Collections;

/**
 * The title row of a store category with subcategories.
 */
public class ShopClassfyOneView extends ShopClassfyTwoView {

    public ShopClassfyOneView(Activity activity, ShopClassfyOneItem item) {
        super(activity, Collections.singletonList(item.title), R.layout.addrshop_item_classify);
    }
}
