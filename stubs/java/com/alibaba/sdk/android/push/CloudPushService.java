// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push), not rebuilt: no push service here; CloudPushService, binds this device to an account.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}
