/*
 * Fetches one page of a distributor's withdrawal records and builds an Info with paging numbers
 * and one Record per entry. A non-zero code yields null. A zero code with no result still yields
 * an Info with zero paging and an empty list.
 */
package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提现记录 of one distributor, by page.
 */
@HttpInlet(Conn.DISTRIBUTION_RECORD)
public class DistributionRecoverdPost extends BaseAsyPost<DistributionRecoverdPost.Info> {

    public int page = 1;
    public String distribution_id;

    public DistributionRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        info.code = json.optInt("code");
        // The Info is discarded on failure, so only replies with code 0 reach the callback.
        if (info.code != 0) return null;
        JSONObject result = json.optJSONObject("result");
        if (result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray array = result.optJSONArray("data");
            // The loop condition tests array first, so a missing data array gives an empty list
            // rather than an exception.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                Record record = new Record();
                record.price = object.optString("price");
                record.integral = object.optString("integral");
                record.type = object.optString("type");
                record.create_time = object.optString("create_time");
                info.list.add(record);
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public int total;
        public int per_page;
        public int current_page;
        /**
         * Records for this page, in reply order. The paging fields show whether more pages remain:
         * total 25 with per_page 10 means current_page 3 is the last.
         */
        public List<Record> list = new ArrayList<>();
    }

    /** One withdrawal: its amount, the points it cost, its way ("1" wallet, "2" WeChat, "3" bank card), its time. */
    public static class Record {
        public String price;
        public String integral;
        public String type;
        public String create_time;
    }
}
