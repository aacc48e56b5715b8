/*
 * Requests one bargain's details by cut_activity_id and turns the reply's result object into an
 * Info holding its texts, counters and a countdown in milliseconds. super.parser runs first on
 * every reply, and a non-zero code gives the callback null instead of an Info.
 */
package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的砍价详情: prices, the amount cut so far and still to cut, helpers and the seconds left.
 */
@HttpInlet(Conn.CUT_DETAILS)
public class CutDetailsPost extends BaseAsyPost<CutDetailsPost.Info> {

    public String cut_activity_id;

    public CutDetailsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        // A missing code reads as 0 through optInt, so only an explicit non-zero code rejects the
        // reply. getJSONObject below then throws if result is absent.
        if (json.optInt("code") != 0) return null;
        JSONObject result = json.getJSONObject("result");
        Info info = new Info();
        info.cut_activity_id = result.optString("cut_activity_id");
        info.nickname = result.optString("nickname");
        info.avatar = result.optString("avatar");
        info.title = result.optString("title");
        info.file = result.optString("file");
        info.goods_price = result.optString("goods_price");
        info.cut_price = result.optString("cut_price");
        info.price = result.optString("price");
        info.cut_money = result.optString("cut_money");
        info.surplus_money = result.optString("surplus_money");
        info.rule = result.optString("rule");
        info.order_number = result.optString("order_number");
        info.status = result.optString("status");
        info.help_count = result.optInt("help_count");
        info.is_pay = result.optInt("is_pay");
        // The reply's value is scaled by 1000 to give the milliseconds noted on the field, so 90
        // becomes 90000. A missing field gives 0.
        info.count_down = result.optLong("count_down") * 1000;
        return info;
    }

    public class Info {
        public String cut_activity_id, nickname, avatar, title, file, goods_price, cut_price, price;
        public String cut_money, surplus_money, rule, order_number, status;
        public int help_count, is_pay;
        /** Milliseconds left. */
        public long count_down;
    }
}
