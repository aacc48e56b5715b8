package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;

import org.json.JSONObject;

import java.util.Map;

/**
 * A request to Conn.SERVICE (multipart), sending the session token as header "token".
 */
public class BaseAsyPostForm<T> extends AsyPostForm<T> {

    /** The token set by refreshToken; null = the stored one at send time. */
    private String token;

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        super(Conn.SERVICE, callBack);
    }

    /** Reads the reply's message for the callbacks; subclasses build the result. */
    @Override
    protected T parser(JSONObject json) throws Exception {
        TOAST = json.optString("message");
        return null;
    }

    /** The token this request sends from now on ("" = none). */
    public void refreshToken(String token) {
        this.token = token;
    }

    @Override
    protected Map<String, String> headers() {
        return BaseAsyPost.sessionHeaders(this, token, super.headers());
    }
}
