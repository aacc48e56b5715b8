/*
 * Fetches the details of exchanging one coupon by hand. Gson maps the result object into an
 * ExchangeDetails, which is wrapped in an Info.
 */
package com.lc.yhyy.conn;

import com.google.gson.Gson;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 优惠券手动兑换详情
 */
@HttpInlet(Conn.COUPON_EXCHANGE_NOW)
public class CouponExchangeNowPost extends BaseAsyPost<CouponExchangeNowPost.Info> {

    public String coupon_id;

    public CouponExchangeNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Null when code is not 0 or result is not an object. Gson fills fields by matching JSON key
     * names, so an absent key keeps the field's default, and list stays an empty list.
     */
    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        if (json.optInt("code") != 0 || json.optJSONObject("result") == null) {
            return null;
        }
        Info info = new Info();
        info.details = new Gson().fromJson(json.optJSONObject("result").toString(), Info.ExchangeDetails.class);
        return info;
    }

    public static class Info {
        public ExchangeDetails details;

        public static class ExchangeDetails {
            public List<String> list = new ArrayList<>();
            public String actual_price, price, title, integral, member_integral;
        }
    }
}
