// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push), not rebuilt: no push service here; PushServiceFactory, gives the local CloudPushService.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The service only records the bound account in this process; every call answers onSuccess on
 * the main thread.
 */
public class PushServiceFactory {

    private static final LocalPushService SERVICE = new LocalPushService();

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static class LocalPushService implements CloudPushService {

        private String account;

        @Override
        public void register(Context context, CommonCallback callback) {
            answer(callback, "registered");
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            this.account = account;
            answer(callback, account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            String old = account;
            account = null;
            answer(callback, old);
        }

        private static void answer(final CommonCallback callback, final String response) {
            if (callback == null) return;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(response);
                }
            });
        }
    }
}
