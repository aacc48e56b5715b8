/*
 * Sends a jackpot_id to grab from a prize pool. It reads the reply's result into an Info holding
 * the price and the commission and distribution ids.
 */
package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抢红包 of a prize pool: the bonus won and the commission it can be withdrawn as.
 */
@HttpInlet(Conn.BIN_ROB)
public class BonusRobPost extends BaseAsyPost<BonusRobPost.Info> {

    /**
     * Set before execute; names the pool being grabbed.
     */
    public String jackpot_id;

    public BonusRobPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Null when code is not 0 or result is absent, and missing fields become empty strings. The
     * message stays in TOAST from super.parser either way.
     */
    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        JSONObject result = json.optJSONObject("result");
        if (json.optInt("code") != 0 || result == null) return null;
        Info info = new Info();
        info.price = result.optString("price");
        info.commission_id = result.optString("commission_id");
        info.distribution_id = result.optString("distribution_id");
        return info;
    }

    public class Info {
        public String price;
        public String commission_id;
        public String distribution_id;
    }
}
