/*
 * Static helpers on the cloud push service that tie an account to this device's push and remove
 * that tie.
 */
package com.lc.yhyy.push;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.PushServiceFactory;

/**
 * Ties this device's push messages to the logged-in member (bindAccount at login, unbindAccount at
 * logout).
 */
public class AliCloudManager {

    private static final String TAG = "AliCloudManager";

    public static void bindAccount(String account) {
        // The result is only logged: a failed bind is neither retried nor reported to the caller.
        PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "bindAccount: " + s);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e(TAG, "bindAccount: " + errorCode + " " + errorMessage);
            }
        });
    }

    /**
     * Unlike bindAccount, this hands the result to the caller's callback.
     */
    public static void unbindAccount(CommonCallback callback) {
        PushServiceFactory.getCloudPushService().unbindAccount(callback);
    }
}
