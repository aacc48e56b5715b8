/*
 * Shows the customer hotline and opens online support. On start, CustomerPhonePost loads the phone
 * number into both the phone field and the page. onClick tells the two rows apart by id: it dials
 * that number, or it fetches the support page address through KeFuPost and opens it in
 * WebActivity.
 */
package com.lc.yhyy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.CustomerPhonePost;
import com.lc.yhyy.conn.KeFuPost;
import com.lc.yhyy.entity.CustomerInfoModel;
import com.lc.yhyy.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

/**
 * Customer service: the hotline from the server, dialled on a tap, and the online service page.
 */
public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;
    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;

    /**
     * This stays empty until the hotline loads, so a tap on the phone row before then does
     * nothing.
     */
    private String phone = "";

    private CustomerPhonePost customerPhonePost = new CustomerPhonePost(new AsyCallBack<CustomerInfoModel>() {
        @Override
        public void onSuccess(String toast, int type, CustomerInfoModel model) throws Exception {
            if (model.code == 0 && model.result != null) {
                phone = model.result.phone;
                ((TextView) findViewById(R.id.account_khfu_phone)).setText(phone);
            }
        }
    });

    private KeFuPost keFuPost = new KeFuPost(new AsyCallBack<KeFuPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, KeFuPost.Info info) throws Exception {
            // The reply's result is used as the page address, with the online-service string as
            // its title.
            WebActivity.startActivitys(context, getString(R.string.account_online), info.result);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        // Binding must come after setContentView, because the annotated fields are looked up in
        // the layout just set.
        ButterKnife.bind(this);
        mTitleName.setText(getString(R.string.account_customer_service));
        customerPhonePost.execute(context, true);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_phone:
                if (!TextUtil.isNull(phone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
                break;
            case R.id.khfu_rl_zxkf:
                keFuPost.execute(context, true);
                break;
        }
    }
}
