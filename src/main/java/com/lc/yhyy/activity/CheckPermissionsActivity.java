package com.lc.yhyy.activity;

/** The start-up screens' base. */
public class CheckPermissionsActivity extends BaseActivity {
}
