package com.lc.yhyy.activity;

import android.os.Bundle;

import com.lc.yhyy.R;

/**
 * 我的订单 (opened from the My tab): the order list of OrderSearchResaultActivity with no keyword, for all of
 * the user's orders or those of the state that the My tab passes (1 待付款, 2 待自提, 3 待收货, 4 待评价).
 */
public class PrivateStoreOrderActivity extends OrderSearchResaultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("status", String.valueOf(getIntent().getIntExtra("state", 0)));
        super.onCreate(savedInstanceState);
        setTitleName(getString(R.string.my_orders));
    }
}
