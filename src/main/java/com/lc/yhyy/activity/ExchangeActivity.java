/*
 * Confirms the exchange of one points goods. ExchangePost loads the goods and the saved address.
 * Its result is kept in exchangeInfo, and the payment-password field is shown only when there is a
 * cash part. The confirm click copies the address and goods id into ExchangeGoodPost. When the
 * password field is visible, it copies the same fields into PriceExchangeGoodPost with the
 * password and sends that request instead. Both requests share one callback, which closes the
 * screen on code 0.
 */
package com.lc.yhyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.conn.ExchangeGoodPost;
import com.lc.yhyy.conn.ExchangePost;
import com.lc.yhyy.conn.PriceExchangeGoodPost;
import com.lc.yhyy.entity.Address;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.ChangeUtils;
import com.lc.yhyy.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * Confirms the exchange of one points goods (extra "integral_order_id" = its id): the goods and
 * the delivery address from ExchangePost, then ExchangeGoodPost, which spends the points, or for goods
 * with a cash part PriceExchangeGoodPost, which also pays that part with the typed payment password.
 */
public class ExchangeActivity extends BaseActivity implements View.OnClickListener {

    private TextView addressName, addressText, title, integral;
    private ImageView pic;
    private EditText payPass;
    /**
     * Null until a load with code 0; the confirm click does nothing while it is null.
     */
    private ExchangePost.Info exchangeInfo;

    private ExchangePost exchangePost = new ExchangePost(new AsyCallBack<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExchangePost.Info info) throws Exception {
            // Any other code only shows the toast, so exchangeInfo keeps its earlier value or
            // stays null.
            if (info.code != 0) {
                UtilToast.show(toast);
                return;
            }
            exchangeInfo = info;
            Address address = info.address;
            // With no address in the response, the address lines keep their layout text.
            if (address != null) {
                addressName.setText(address.name + "  " + address.phone);
                // The parts are joined with no separators, in province, city, area, street, detail
                // order.
                addressText.setText(address.province + address.city + address.area + address.street + address.address);
            }
            GlideLoader.getInstance().get(context, info.file, pic, R.mipmap.glide638_306);
            title.setText(info.name);
            // A cleaned price of "0" means points only. If integral is 500 and the price is "0",
            // the label is "500积分"; a price of "12" adds " + ¥12".
            String price = MoneyUtils.clearD(info.price);
            integral.setText(info.integral + "积分" + ("0".equals(price) ? "" : " + ¥" + price));
            // This visibility is the flag onClick later reads to choose between the two requests.
            payPass.setVisibility("0".equals(price) ? View.GONE : View.VISIBLE);
        }
    });

    /**
     * Shared by both exchange requests; the screen closes only on code 0, and the message is shown
     * either way.
     */
    private AsyCallBack<Info> exchanged = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    };

    private ExchangeGoodPost exchangeGoodPost = new ExchangeGoodPost(exchanged);

    private PriceExchangeGoodPost priceExchangeGoodPost = new PriceExchangeGoodPost(exchanged);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up and the load starts in onAsyLayoutInit, after this asynchronous
        // layout is ready.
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
        payPass = findViewById(R.id.points_exchange_pay_pass);
        View confirm = findViewById(R.id.points_exchange_confirm);
        ChangeUtils.setViewColor(confirm);
        confirm.setOnClickListener(this);
        // The goods id comes from the "integral_order_id" extra; the confirm click sends
        // exchangeInfo.id instead.
        exchangePost.integral_id = getIntent().getStringExtra("integral_order_id");
        exchangePost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        if (exchangeInfo == null) {
            return;
        }
        // With no address, the address fields keep whatever values they already hold.
        Address address = exchangeInfo.address;
        if (address != null) {
            exchangeGoodPost.name = address.name;
            exchangeGoodPost.phone = address.phone;
            exchangeGoodPost.province = address.province;
            exchangeGoodPost.city = address.city;
            exchangeGoodPost.area = address.area;
            exchangeGoodPost.street = address.street;
            exchangeGoodPost.address = address.address;
            // Concatenating with "" turns the coordinates into the strings the request fields
            // take.
            exchangeGoodPost.lat = "" + address.lat;
            exchangeGoodPost.lng = "" + address.lng;
        }
        exchangeGoodPost.integral_id = exchangeInfo.id;
        // Each exchange is for one item, with from fixed at "0".
        exchangeGoodPost.number = "1";
        exchangeGoodPost.from = "0";
        // GONE means the price was "0", so only points are spent.
        if (payPass.getVisibility() == View.GONE) {
            exchangeGoodPost.execute(context, true);
            return;
        }
        // the same order with the cash part
        priceExchangeGoodPost.name = exchangeGoodPost.name;
        priceExchangeGoodPost.phone = exchangeGoodPost.phone;
        priceExchangeGoodPost.province = exchangeGoodPost.province;
        priceExchangeGoodPost.city = exchangeGoodPost.city;
        priceExchangeGoodPost.area = exchangeGoodPost.area;
        priceExchangeGoodPost.street = exchangeGoodPost.street;
        priceExchangeGoodPost.address = exchangeGoodPost.address;
        priceExchangeGoodPost.lat = exchangeGoodPost.lat;
        priceExchangeGoodPost.lng = exchangeGoodPost.lng;
        priceExchangeGoodPost.integral_id = exchangeGoodPost.integral_id;
        priceExchangeGoodPost.number = exchangeGoodPost.number;
        priceExchangeGoodPost.from = exchangeGoodPost.from;
        // The password is sent exactly as typed, with no trim or length check here.
        priceExchangeGoodPost.pay_pass = payPass.getText().toString();
        priceExchangeGoodPost.execute(context, true);
    }
}
