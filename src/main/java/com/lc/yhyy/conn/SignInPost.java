/*
 * Signs in for the day and maps the whole reply onto the shared Info bean. The code is not
 * checked, and mapping exceptions propagate.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 签到
 */
@HttpInlet(Conn.SIGN_SIGNIN)
public class SignInPost extends BaseAsyPost<Info> {

    public SignInPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        return JsonUtil.parseJsonToBean(json.toString(), Info.class);
    }
}
