/*
 * Collects a store application and sends it with CreateStorePost. A tap on the region opens
 * ShopAddressActivity, whose callback writes the province, city and area straight into the post.
 * The submit tap checks the other fields in screen order and, if all pass, fills the rest of the
 * post and sends it.
 */
package com.lc.yhyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.CreateStorePost;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.recycler.item.ExpressAddressItem;
import com.lc.yhyy.utils.PhoneUtils;
import com.lc.yhyy.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

/**
 * The store application (my/create_store): store name, contact, phone, the region picked in
 * ShopAddressActivity and the street address. A sent application closes the screen.
 */
public class CreateStoreActivity extends BaseActivity implements View.OnClickListener {

    private EditText storeName, name, phone, address;
    private TextView region;

    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The reply's message is shown either way; code 0 closes the form.
            if (info.code == 0) finish();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_store);
        setTitleName(getString(R.string.rzsq));
        storeName = findViewById(R.id.addrshop_create_store_name);
        name = findViewById(R.id.addrshop_create_name);
        phone = findViewById(R.id.addrshop_create_phone);
        address = findViewById(R.id.addrshop_create_address);
        region = findViewById(R.id.addrshop_create_region);
        region.setOnClickListener(this);
        findViewById(R.id.addrshop_create_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == region) {
            ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                @Override
                public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                    // The assignments store each name on the post while building the shown text,
                    // in which the three names are separated by single spaces.
                    region.setText((createStorePost.province = province.name) + " " + (createStorePost.city = city.name) + " " + (createStorePost.area = area.name));
                }
            });
            return;
        }
        // The store name is checked first, then the contact name; the first blank one shows its
        // hint and stops the submit.
        for (EditText field : new EditText[]{storeName, name}) {
            if (TextUtil.isNull(field.getText().toString().trim())) {
                ToastUtils.showShort(field.getHint());
                return;
            }
        }
        // An invalid phone stops the submit here, and this method shows no toast for it.
        if (!PhoneUtils.checkPhone(phone.getText().toString().trim())) return;
        // Only the region callback sets area, so a blank area means no region has been picked yet.
        if (TextUtil.isNull(createStorePost.area)) {
            ToastUtils.showShort(region.getHint());
            return;
        }
        if (TextUtil.isNull(address.getText().toString().trim())) {
            ToastUtils.showShort(address.getHint());
            return;
        }
        createStorePost.store_name = storeName.getText().toString().trim();
        createStorePost.name = name.getText().toString().trim();
        createStorePost.phone = phone.getText().toString().trim();
        createStorePost.address = address.getText().toString().trim();
        createStorePost.execute(context, true);
    }
}
