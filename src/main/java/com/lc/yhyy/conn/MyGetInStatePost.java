/*
 * Asks for the application state without sending any fields of its own and maps the whole reply
 * onto MyStateModel. An exception while mapping is printed and returns null instead of
 * propagating.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.MyStateModel;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 入驻申请状态
 */
@HttpInlet(Conn.MY_GET_STATE)
public class MyGetInStatePost extends BaseAsyPostForm<MyStateModel> {

    public MyGetInStatePost(AsyCallBack<MyStateModel> back) {
        super(back);
    }

    @Override
    protected MyStateModel parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), MyStateModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
