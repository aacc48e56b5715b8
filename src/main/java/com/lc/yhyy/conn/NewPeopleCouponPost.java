/*
 * Builds the gift-bag coupon list, keeping the total money as a string and turning each entry into
 * a RedPocketItem. A code other than 0 gives null.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.recycler.BaseArrayList;
import com.lc.yhyy.recycler.item.RedPocketItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 领取礼包中的优惠券列表: the red packets of the new-user gift bag and their total.
 */
@HttpInlet(Conn.SPECIAL_GIFT)
public class NewPeopleCouponPost extends BaseAsyPost<NewPeopleCouponPost.Info> {

    public NewPeopleCouponPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        if (json.optInt("code") != 0) return null;
        // getJSONObject and getJSONArray below throw when "result" or "list" is missing, so a
        // success reply without them fails the parse instead of giving an empty list.
        JSONObject result = json.getJSONObject("result");
        Info info = new Info();
        info.money = result.optString("money");
        JSONArray array = result.getJSONArray("list");
        for (int i = 0; i < array.length(); i++) {
            // Each entry is handed to RedPocketItem as its raw JSON object.
            info.baseArrayList.add(new RedPocketItem(array.getJSONObject(i)));
        }
        return info;
    }

    public class Info {
        public String money;
        public BaseArrayList baseArrayList = new BaseArrayList();
    }
}
