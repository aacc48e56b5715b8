/*
 * Shows a store's two qualification pictures, each loaded from an image address passed in the
 * starting intent into its own view; nothing is read or sent back.
 */
package com.lc.yhyy.activity;

import android.os.Bundle;

import com.lc.yhyy.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * A store's qualification: the pictures of its business licence ("business_file") and its
 * permit ("licence_file").
 */
public class IdentificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification);
        setTitleName(getString(R.string.addrshop_zzxx));
        // A missing extra gives null, which is handed to the loader as it is.
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("business_file"), findViewById(R.id.addrshop_identification_business));
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("licence_file"), findViewById(R.id.addrshop_identification_licence));
    }
}
