package com.lc.yhyy.recycler.view;

import com.lc.yhyy.entity.Address;

/** 收货人: name and phone, the full address below. */
public class OrderConsigneeView extends OrderRowView<Address> {

    @Override
    public void bind(int position, Address item) {
        show(item.name + "  " + item.phone, item.province + item.city + item.area + item.street + item.address);
    }
}
