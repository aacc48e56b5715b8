package com.lc.yhyy.conn;

import android.os.Handler;
import android.os.Looper;

import com.lc.yhyy.BaseApplication;
import com.lc.yhyy.utils.TextUtil;
import com.lc.yhyy.view.AsyActivityView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

import org.json.JSONObject;

import java.util.Map;

/**
 * A request to Conn.SERVICE (url-encoded), sending the session token as header "token".
 */
public class BaseAsyPost<T> extends AsyPost<T> {

    /** The token set by refreshToken; null = the stored one at send time. */
    private String token;

    public BaseAsyPost(AsyCallBack<T> callBack) {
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
        return sessionHeaders(this, token, super.headers());
    }

    /**
     * Hides the empty-state placeholder a request of this class left, as the request starts, and
     * adds the token: the refreshed one if set, else the stored one; none when empty.
     */
    static Map<String, String> sessionHeaders(final Object post, String token, Map<String, String> headers) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AsyActivityView.hide(post.getClass());
            }
        });
        String t = token != null ? token : BaseApplication.basePreferences.getToken();
        if (!TextUtil.isNull(t)) headers.put("token", t);
        return headers;
    }
}
