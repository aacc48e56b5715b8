package com.lc.yhyy.activity;

import android.os.Bundle;

import com.lc.yhyy.R;

/**
 * The shop's licence information, opened from the settings; it shows the title bar only.
 */
public class ShopIdentificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_bar);
        setTitleName(getString(R.string.account_copyright));
    }
}
