package com.lc.yhyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.entity.Address;
import com.lc.yhyy.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The detailed location inside the region given as "address": the user types it (the current one,
 * "details_address", is its hint); confirming posts an Address with location_address and the
 * "lat" / "lng" the caller put, and closes.
 */
public class SearchAddressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        setTitleName(getString(R.string.addrshop_search_address));
        ((TextView) findViewById(R.id.addrshop_search_region)).setText(getIntent().getStringExtra("address"));
        final EditText input = findViewById(R.id.addrshop_search_input);
        input.setHint(getIntent().getStringExtra("details_address"));
        findViewById(R.id.addrshop_search_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (TextUtil.isNull(text)) {
                    ToastUtils.showShort(getString(R.string.addrshop_search_hint));
                    return;
                }
                Address address = new Address();
                address.location_address = text;
                address.lat = getIntent().getIntExtra("lat", 0);
                address.lng = getIntent().getIntExtra("lng", 0);
                EventBus.getDefault().post(address);
                finish();
            }
        });
    }
}
