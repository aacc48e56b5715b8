// Stand-in for the Tencent Bugly SDK (com.tencent.bugly), whose upgrade service cannot be reached
// here: Bugly, the start of the SDK; its upgrade check asks the stand-in server (see Beta).
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.beta.Beta;

public class Bugly {

    /** Starts the upgrade check for this app id a few seconds after start-up. */
    public static void init(Context context, String appId, boolean isDebug) {
        Beta.init(context, appId);
    }
}
