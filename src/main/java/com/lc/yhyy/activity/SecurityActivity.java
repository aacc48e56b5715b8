/*
 * Shows the account-security screen and keeps the bound phone number on it current. onCreate
 * fetches the number once, calling execute with the context and true, and the callback writes it
 * masked by PhoneUtils. Each SecurityType event on the default EventBus runs the same SecurityPost
 * again with execute(), so the number updates after it changes on another screen. The two rows
 * open the password and phone screens through startVerifyActivity. The activity is registered on
 * the bus from onCreate until onDestroy.
 */
package com.lc.yhyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.conn.SecurityPost;
import com.lc.yhyy.eventbus.SecurityType;
import com.lc.yhyy.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Account security: the login password menu and the bound phone, reloaded when a SecurityType
 * event says it changed.
 */
public class SecurityActivity extends BaseActivity implements View.OnClickListener {

    private TextView mPhone;

    /**
     * One request object serves the first load and every reload. The callback writes only when
     * code is 0, so any other reply leaves the previous text in place. mPhone is found in onCreate
     * before the first execute, so it is set by the time the callback runs.
     */
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0) {
                mPhone.setText(PhoneUtils.getAsteriskPhone(info.phone));
            }
        }
    });

    /**
     * Receives events only while registered between onCreate and onDestroy. The event's content is
     * not read; any SecurityType triggers a refetch.
     */
    @Subscribe
    public void onSecurity(SecurityType securityType) {
        securityPost.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        setTitleName(getString(R.string.account_security));
        mPhone = findViewById(R.id.account_security_phone_text);
        findViewById(R.id.account_security_psw).setOnClickListener(this);
        findViewById(R.id.account_security_phone).setOnClickListener(this);
        // Registered before the first request. The matching unregister in onDestroy keeps the bus
        // from holding a finished activity.
        EventBus.getDefault().register(this);
        securityPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_security_psw:
                startVerifyActivity(LoginPswActivity.class);
                break;
            case R.id.account_security_phone:
                startVerifyActivity(BingPhoneActivity.class);
                break;
        }
    }
}
