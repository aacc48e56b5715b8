package com.lc.yhyy.deleadapter;

import android.content.Context;

import com.lc.yhyy.recycler.item.ExpressAddressItem;
import com.lc.yhyy.recycler.view.CityProvinceView;

import java.util.List;

/**
 * The region picker's column of cities: rows as in CityProvinceView.
 */
public class CityView extends CityProvinceView {

    public CityView(Context context, List<ExpressAddressItem> list) {
        super(context, list);
    }
}
