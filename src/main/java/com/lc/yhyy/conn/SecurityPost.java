/*
 * Reads the phone bound to the account. The code is always returned in Info alongside the phone,
 * and the caller decides what a failed code means.
 */
package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 账号安全: the phone the account is bound to.
 */
@HttpInlet(Conn.SECURITY)
public class SecurityPost extends BaseAsyPostForm<SecurityPost.Info> {

    public SecurityPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        info.code = json.optInt("code");
        JSONObject result = json.optJSONObject("result");
        // With no "result" object, phone keeps its "" default rather than becoming null.
        if (result != null) info.phone = result.optString("phone");
        return info;
    }

    public class Info {
        public int code;
        public String phone = "";
    }
}
