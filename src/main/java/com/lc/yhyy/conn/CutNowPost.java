/*
 * Starts a bargain for a goods and product id as a form post and maps the whole reply onto the
 * shared Info bean through JsonUtil.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 立即开砍: result 为砍价活动id
 */
@HttpInlet(Conn.CUT_NOW)
public class CutNowPost extends BaseAsyPostForm<Info> {

    public String goods_id;
    public String products_id;

    public CutNowPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // The whole reply is mapped, not only result, and the code is not checked here, so a
        // refused request still reaches the callback as a bean.
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
