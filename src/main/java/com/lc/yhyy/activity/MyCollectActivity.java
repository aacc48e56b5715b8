package com.lc.yhyy.activity;

import android.os.Bundle;

import com.lc.yhyy.R;

/**
 * 我的收藏 (opened from the My tab): "status" true for collected goods, false for stores.
 */
public class MyCollectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitleName(getString(R.string.my_collect) + (getIntent().getBooleanExtra("status", false) ? "·商品" : "·店铺"));
    }
}
