/*
 * Lists the ways to pay for a recharge as RechargeTypeItem rows. Unlike most posts here, it always
 * returns an Info. The code is kept, and the caller checks it.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.recycler.item.RechargeTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ways to pay for a recharge (type "1" = balance).
 */
@HttpInlet(Conn.RECHARGE_TYPE)
public class RechargeTypePost extends BaseAsyPost<RechargeTypePost.Info> {

    public String type;

    public RechargeTypePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        // The list below is filled whatever the code is, so a failed reply usually just gives an
        // empty list.
        info.code = json.optInt("code");
        JSONArray array = json.optJSONArray("result");
        for (int i = 0; array != null && i < array.length(); i++) {
            RechargeTypeItem item = new RechargeTypeItem();
            item.name = array.optJSONObject(i).optString("name");
            // optBoolean gives false when "isChoose" is absent or is not a boolean, so such a row
            // starts unselected.
            item.isChoose = array.optJSONObject(i).optBoolean("isChoose");
            info.list.add(item);
        }
        return info;
    }

    public class Info {
        public int code;
        public List<RechargeTypeItem> list = new ArrayList<>();
    }
}
