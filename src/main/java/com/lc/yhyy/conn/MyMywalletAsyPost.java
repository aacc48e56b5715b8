/*
 * Fetches the wallet and maps the whole reply onto MyMywalletModle without checking the code. A
 * mapping exception is not caught here and leaves parser through its throws clause.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.MyMywalletModle;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的钱包
 */
@HttpInlet(Conn.MY_MYWALLET)
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {

    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> back) {
        super(back);
    }

    @Override
    protected MyMywalletModle parser(JSONObject json) throws Exception {
        super.parser(json);
        return JsonUtil.parseJsonToBean(json.toString(), MyMywalletModle.class);
    }
}
