package com.lc.yhyy.activity;

import android.os.Bundle;

import com.lc.yhyy.R;

/**
 * Linked accounts, opened from the settings and the growth tasks; it shows the title bar only.
 */
public class AccountAssociationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_bar);
        setTitleName(getString(R.string.account_connect));
    }
}
