// Stand-in for the Alipay SDK (com.alipay.sdk.app), not rebuilt: billing answers unpaid. PayTask
// never pays; every payment comes back as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The resultStatus of a payment the user cancelled. */
    public static final String CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order described by orderInfo: here always resultStatus "6001" (cancelled, not
     * paid), with "memo" and an empty "result".
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", CANCELLED);
        result.put("memo", "payment cancelled: no payment service here");
        result.put("result", "");
        return result;
    }
}
