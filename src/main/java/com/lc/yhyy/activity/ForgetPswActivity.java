package com.lc.yhyy.activity;

import android.os.Bundle;

import com.lc.yhyy.R;

/**
 * Forgotten password, first step (plainest form: the title bar only).
 */
public class ForgetPswActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_bar);
        setTitleName(getString(R.string.forget_psw_no));
    }
}
