/*
 * Loads the user's gold ingot balance and one page of exchange records as a form post. The Info
 * always comes back with the code. On success it takes gold_ingot from result, and paging plus one
 * GoldBean per entry from the nested list object.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.GoldBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分兑换金元宝列表
 */
@HttpInlet(Conn.BIN_GOLD_INGOT)
public class IntegralGoldListPost extends BaseAsyPostForm<IntegralGoldListPost.Info> {

    public int page = 1;

    public IntegralGoldListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        info.code = json.optInt("code");
        JSONObject result = json.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.gold_ingot = result.optString("gold_ingot");
            // Paging sits one level deeper here, under result.list, than in the other list
            // replies. A missing list leaves total and the page numbers at 0 and the list empty.
            JSONObject list = result.optJSONObject("list");
            if (list != null) {
                info.total = list.optInt("total");
                info.per_page = list.optInt("per_page");
                info.current_page = list.optInt("current_page");
                JSONArray array = list.optJSONArray("data");
                // The loop condition skips a missing data array. Fields are copied as strings, so
                // numbers keep their text form.
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    GoldBean bean = new GoldBean();
                    bean.id = object.optString("id");
                    bean.integral = object.optString("integral");
                    bean.number = object.optString("number");
                    bean.create_time = object.optString("create_time");
                    info.list.add(bean);
                }
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public int total;
        public int current_page;
        public int per_page;
        /**
         * The balance as the reply sends it. It is null when the code is non-zero or result is
         * missing.
         */
        public String gold_ingot;
        public List<GoldBean> list = new ArrayList<>();
    }
}
