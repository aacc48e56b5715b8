// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), not rebuilt: BaseReq, a request to
// the WeChat app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    /** Tells the answer to this request apart from others. */
    public String transaction;
}
