// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), not rebuilt: billing answers unpaid.
// IWXAPI, the link to the WeChat app, which is never there.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Always false: WeChat is not installed here. */
    boolean isWXAppInstalled();

    /** Always false: the request is not sent, so nothing is paid. */
    boolean sendReq(BaseReq req);
}
