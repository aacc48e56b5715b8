package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 海报: the brand logo for shares; the reply gives its address as the message.
 */
@HttpInlet(Conn.WEB_LOGO)
public class WebLogoGet extends BaseAsyPost<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        info.code = json.optInt("code");
        info.message = json.optString("message");
        return info;
    }

    public class Info {
        public int code;
        public String message;
    }
}
