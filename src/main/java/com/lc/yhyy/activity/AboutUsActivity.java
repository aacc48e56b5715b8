package com.lc.yhyy.activity;

import android.os.Bundle;

import com.lc.yhyy.R;

/**
 * About us, opened from the settings; it shows the title bar only.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_bar);
        setTitleName(getString(R.string.account_aboutus));
    }
}
