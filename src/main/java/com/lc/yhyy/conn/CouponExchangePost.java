/*
 * Exchanges the coupon coupon_id, sent as a multipart form, and maps the reply onto Info.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 优惠券手动兑换: takes a coupon for its price in points.
 */
@HttpInlet(Conn.COUPON_EXCHANGE_COUPON)
public class CouponExchangePost extends BaseAsyPostForm<Info> {

    public String coupon_id;

    public CouponExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * There is no catch here, so a mapping error propagates from parser.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
