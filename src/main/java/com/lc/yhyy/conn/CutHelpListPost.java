/*
 * Loads one page of the friends who helped cut one bargain and turns each entry of result.data
 * into a CutHelpItem with avatar, nickname, amount and time. The items are stored as the adapter's
 * Item base type, and a non-zero code returns null.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.recycler.item.CutHelpItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的砍价帮助好友列表
 */
@HttpInlet(Conn.BARGAIN_MY_CUT_HELP)
public class CutHelpListPost extends BaseAsyPost<CutHelpListPost.Info> {

    public String cut_activity_id;
    public int page = 1;

    public CutHelpListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        // Only code is checked. result and data are read with get methods, so a reply that lacks
        // either of them throws.
        if (json.optInt("code") != 0) return null;
        Info info = new Info();
        JSONArray array = json.getJSONObject("result").getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            CutHelpItem item = new CutHelpItem();
            item.avatar = object.optString("avatar");
            item.nickname = object.optString("nickname");
            item.money = object.optString("money");
            item.create_time = object.optString("create_time");
            info.list.add(item);
        }
        return info;
    }

    public class Info {
        /**
         * Holds the helpers in reply order. It stays empty when data is an empty array.
         */
        public List<Item> list = new ArrayList<>();
    }
}
