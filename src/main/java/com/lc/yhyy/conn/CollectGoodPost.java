/*
 * Collects the goods item goods_id with a url-encoded request and maps the whole reply onto Info.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏商品
 */
@HttpInlet(Conn.COLLECT_GOOD)
public class CollectGoodPost extends BaseAsyPost<Info> {

    public String goods_id;

    public CollectGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * There is no catch here, so a mapping error leaves parser as an exception.
     */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
