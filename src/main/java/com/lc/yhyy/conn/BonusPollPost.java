/*
 * Fetches the prize pool and reads price, rob and jackpot_id from the reply's result object into
 * an Info.
 */
package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 奖池: today's prize pool and whether the user may still grab it (rob 1).
 */
@HttpInlet(Conn.BIN_PRIZEPOOL)
public class BonusPollPost extends BaseAsyPost<BonusPollPost.Info> {

    public BonusPollPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Null when code is not 0 or result is missing. Otherwise absent fields become "" and rob
     * becomes 0.
     */
    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        JSONObject result = json.optJSONObject("result");
        if (json.optInt("code") != 0 || result == null) return null;
        Info info = new Info();
        info.price = result.optString("price");
        info.rob = result.optInt("rob");
        info.jackpot_id = result.optString("jackpot_id");
        return info;
    }

    /**
     * A non-static inner class, so each Info holds a reference to the BonusPollPost that built it.
     */
    public class Info {
        public String price;
        public int rob;
        public String jackpot_id;
    }
}
