package com.lc.yhyy.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zcx.helper.util.UtilToast;

/** WeChat payment of an order through the WeChat app (BaseApplication.WXPayAction). */
public class WXPayAction {

    private final Context context;

    public WXPayAction(Context context) {
        this.context = context;
    }

    /**
     * Hands order orderNo (priceFen fen, for body) to WeChat; attach comes back with the payment
     * notice (Conn.WECHAT_PAY_NOTIFYURL).
     */
    public void pay(String body, String attach, String orderNo, String priceFen) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (!api.isWXAppInstalled()) {
            UtilToast.show("请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.prepayId = orderNo;
        req.extData = attach;
        req.transaction = orderNo;
        if (!api.sendReq(req)) UtilToast.show("支付失败");
    }
}
