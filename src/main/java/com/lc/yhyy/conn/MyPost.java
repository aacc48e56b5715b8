/*
 * Fetches the data for the "mine" page and maps the whole reply, code included, onto MineModle.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.MineModle;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的
 */
@HttpInlet(Conn.INLET_MEMBER_MY_LIST)
public class MyPost extends BaseAsyPost<MineModle> {

    public MyPost(AsyCallBack<MineModle> back) {
        super(back);
    }

    @Override
    protected MineModle parser(JSONObject json) throws Exception {
        super.parser(json);
        // A code other than 0 returns null before any mapping, so a bean is only built from a
        // successful reply.
        if (json.optInt("code") != 0) return null;
        return JsonUtil.parseJsonToBean(json.toString(), MineModle.class);
    }
}
