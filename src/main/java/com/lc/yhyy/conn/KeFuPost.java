package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 客服链接
 */
@HttpInlet(Conn.BIN_KEFU)
public class KeFuPost extends BaseAsyPost<KeFuPost.Info> {

    public KeFuPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        if (json.optInt("code") != 0) return null;
        Info info = new Info();
        info.result = json.optString("result");
        return info;
    }

    public static class Info {
        public String result;
    }
}
