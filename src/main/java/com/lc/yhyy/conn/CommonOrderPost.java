package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * A new order number (result) for a payment; any other code goes to onFail.
 */
@HttpInlet(Conn.COMMON_ORDER_NUMBER)
public class CommonOrderPost extends BaseAsyPost<Info> {

    public CommonOrderPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = JsonUtil.parseJsonToBean(json.toString(), Info.class);
        return info.code == 0 ? info : null;
    }
}
