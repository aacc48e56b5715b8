package com.lc.yhyy.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.zcx.helper.util.UtilToast;

import java.net.URLEncoder;
import java.util.Map;

/** Alipay payment of an order: onSuccess once it is paid, onEnd after any answer. */
public abstract class ALiPayAction {

    private final Activity activity;
    private final String notifyUrl;

    public ALiPayAction(Activity activity, String notifyUrl) {
        this.activity = activity;
        this.notifyUrl = notifyUrl;
    }

    protected abstract void onSuccess();

    protected abstract void onEnd();

    /** Pays order orderNo of price yuan; body comes back with the payment notice to notifyUrl. */
    public void pay(String subject, String body, String orderNo, String price) throws Exception {
        final String orderInfo = "subject=" + URLEncoder.encode(subject, "UTF-8")
                + "&body=" + URLEncoder.encode(body, "UTF-8")
                + "&out_trade_no=" + URLEncoder.encode(orderNo, "UTF-8")
                + "&total_amount=" + URLEncoder.encode(price, "UTF-8")
                + "&notify_url=" + URLEncoder.encode(notifyUrl, "UTF-8");
        // the SDK blocks until the user is done, so it runs off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) onSuccess();
                        else UtilToast.show("6001".equals(status) ? "支付已取消" : "支付失败");
                        onEnd();
                    }
                });
            }
        }).start();
    }

    /** Tells the app's screens that a payment of this kind went through: broadcast "com.lc.yhyy.PAID" with extra "type". */
    protected void setBroad(int type) {
        activity.sendBroadcast(new Intent("com.lc.yhyy.PAID").putExtra("type", type).setPackage(activity.getPackageName()));
    }
}
