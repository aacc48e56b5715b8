/*
 * Fetches one page of the user's bargains by mapping the whole reply onto CutOrderList with
 * JsonUtil.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.CutOrderList;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的砍价列表
 */
@HttpInlet(Conn.CUT_MY_ORDER_LIST)
public class CutOrderListPost extends BaseAsyPost<CutOrderList> {

    public int page = 1;

    public CutOrderListPost(AsyCallBack<CutOrderList> back) {
        super(back);
    }

    @Override
    protected CutOrderList parser(JSONObject json) throws Exception {
        super.parser(json);
        CutOrderList list = JsonUtil.parseJsonToBean(json.toString(), CutOrderList.class);
        // Success is judged from the code on the mapped bean, so the callback gets null whenever
        // that code is not 0.
        return list.code == 0 ? list : null;
    }
}
