package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 立即开砍: starts a bargain for a goods; the result is the bargain's id.
 */
@HttpInlet(Conn.CUT_NOW)
public class CutNowPost extends BaseAsyPost<Info> {

    public String goods_id;

    public CutNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        return JsonUtil.parseJsonToBean(json.toString(), Info.class);
    }
}
