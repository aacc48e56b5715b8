/*
 * Fetches one goods' details and returns an Info holding the code, the result mapped onto a
 * GoodItem, and the collect flag. The Info is always returned; on failure goodItem stays null and
 * collect stays false.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.GoodItem;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品详情
 */
@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends BaseAsyPost<GoodDetailsPost.Info> {

    public String goods_id;

    public GoodDetailsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.goodItem = JsonUtil.parseJsonToBean(result.toString(), GoodItem.class);
            // Only the exact string "1" counts as collected. A missing field or any other value
            // gives false.
            info.collect = "1".equals(result.optString("is_collect"));
        }
        return info;
    }

    public static class Info {
        public int code;
        public GoodItem goodItem;
        public boolean collect;
    }
}
