package com.lc.yhyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.conn.ExchangeGoodPost;
import com.lc.yhyy.conn.ExchangePost;
import com.lc.yhyy.entity.Address;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.ChangeUtils;
import com.lc.yhyy.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * Confirms the exchange of one points goods (extra "integral_order_id" = its id): the goods and
 * the delivery address from ExchangePost, then ExchangeGoodPost, which spends the points.
 */
public class ExchangeActivity extends BaseActivity implements View.OnClickListener {

    private TextView addressName, addressText, title, integral;
    private ImageView pic;
    private ExchangePost.Info exchangeInfo;

    private ExchangePost exchangePost = new ExchangePost(new AsyCallBack<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExchangePost.Info info) throws Exception {
            if (info.code != 0) {
                UtilToast.show(toast);
                return;
            }
            exchangeInfo = info;
            Address address = info.address;
            if (address != null) {
                addressName.setText(address.name + "  " + address.phone);
                addressText.setText(address.province + address.city + address.area + address.street + address.address);
            }
            GlideLoader.getInstance().get(context, info.file, pic, R.mipmap.glide638_306);
            title.setText(info.name);
            String price = MoneyUtils.clearD(info.price);
            integral.setText(info.integral + "积分" + ("0".equals(price) ? "" : " + ¥" + price));
        }
    });

    private ExchangeGoodPost exchangeGoodPost = new ExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_exchange);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.dhsp));
        addressName = findViewById(R.id.points_exchange_address_name);
        addressText = findViewById(R.id.points_exchange_address);
        pic = findViewById(R.id.points_exchange_pic);
        title = findViewById(R.id.points_exchange_title);
        integral = findViewById(R.id.points_exchange_integral);
        View confirm = findViewById(R.id.points_exchange_confirm);
        ChangeUtils.setViewColor(confirm);
        confirm.setOnClickListener(this);
        exchangePost.integral_id = getIntent().getStringExtra("integral_order_id");
        exchangePost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        if (exchangeInfo == null) {
            return;
        }
        Address address = exchangeInfo.address;
        if (address != null) {
            exchangeGoodPost.name = address.name;
            exchangeGoodPost.phone = address.phone;
            exchangeGoodPost.province = address.province;
            exchangeGoodPost.city = address.city;
            exchangeGoodPost.area = address.area;
            exchangeGoodPost.street = address.street;
            exchangeGoodPost.address = address.address;
            exchangeGoodPost.lat = "" + address.lat;
            exchangeGoodPost.lng = "" + address.lng;
        }
        exchangeGoodPost.integral_id = exchangeInfo.id;
        exchangeGoodPost.number = "1";
        exchangeGoodPost.from = "0";
        exchangeGoodPost.execute(context, true);
    }
}
