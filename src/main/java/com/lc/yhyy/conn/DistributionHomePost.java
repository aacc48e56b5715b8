/*
 * Loads a distributor's home figures by distribution_id and copies them into an Info. Unlike most
 * posts here it never returns null: code and message are always copied. The totals and the day
 * list are filled only when the reply has a data object, and that object is read from data rather
 * than result.
 */
package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分销首页: the distributor's profit totals and the profit of each of the last 7 days (oldest first).
 */
@HttpInlet(Conn.DISTRIBUTION_HOME_INDEX)
public class DistributionHomePost extends BaseAsyPost<DistributionHomePost.Info> {

    public String distribution_id;

    public DistributionHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        info.code = json.optInt("code");
        info.message = json.optString("message");
        // The figures sit under data, not result. When data is missing, the Info keeps null
        // strings and an empty list, with code and message still set.
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            info.close_pro = data.optString("close_pro");
            info.usable_money = data.optString("usable_money");
            info.total_close_brokerage = data.optString("total_close_brokerage");
            info.wait_pro = data.optString("wait_pro");
            info.today_close_pro = data.optString("today_close_pro");
            info.today_wait_pro = data.optString("today_wait_pro");
            JSONArray array = data.optJSONArray("list");
            // The null test in the loop condition skips a missing list. Each element is read with
            // optString, so numbers arrive in their text form.
            for (int i = 0; array != null && i < array.length(); i++) {
                info.list.add(array.optString(i));
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String close_pro;
        public String usable_money;
        public String total_close_brokerage;
        public String wait_pro;
        public String today_close_pro;
        public String today_wait_pro;
        /**
         * Daily profits as strings, in reply order. The list is empty when data or list is
         * missing.
         */
        public List<String> list = new ArrayList<>();
    }
}
