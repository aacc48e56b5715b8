/*
 * Fetches the logged-in user's cart count and maps the whole reply onto Info. CarNumberNoLoginPost
 * inherits this parser.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登录后的购物车商品数量 (result)
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class CarNumberPost extends BaseAsyPost<Info> {

    public CarNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * There is no try/catch here, so a mapping error propagates out of parser.
     */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
