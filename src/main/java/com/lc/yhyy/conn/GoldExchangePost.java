package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分兑换金元宝
 */
@HttpInlet(Conn.BIN_INTEGRAL_GOLD_INGOT)
public class GoldExchangePost extends BaseAsyPostForm<Integer> {

    public String gold_ingot_id;

    public GoldExchangePost(AsyCallBack<Integer> back) {
        super(back);
    }

    /**
     * The reply's code, also when the exchange is refused, so the caller can tell "not enough
     * points" apart from success.
     */
    @Override
    protected Integer parser(JSONObject json) throws Exception {
        super.parser(json);
        return json.optInt("code");
    }
}
