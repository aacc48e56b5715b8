/*
 * Asks for the customer-service page address and hands it back as a plain string in Info.result. A
 * code other than 0 gives null instead of an Info.
 */
package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 客服: the address of the online customer-service page; code other than 0 fails.
 */
@HttpInlet(Conn.BIN_KEFU)
public class KeFuPost extends BaseAsyPostForm<KeFuPost.Info> {

    public KeFuPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        if (json.optInt("code") != 0) return null;
        Info info = new Info();
        // optString gives "" when "result" is absent.
        info.result = json.optString("result");
        return info;
    }

    public class Info {
        public String result;
    }
}
