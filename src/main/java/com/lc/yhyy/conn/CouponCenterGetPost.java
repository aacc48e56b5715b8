/*
 * Loads one page of free coupons. Each entry of result.data becomes a CouponItem, and the items
 * are collected in an Info together with total, per_page and current_page.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.recycler.item.CouponItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换中心免费领取: the coupons the user can still take.
 */
@HttpInlet(Conn.COUPON_CENTER_GET)
public class CouponCenterGetPost extends BaseAsyPostForm<CouponCenterGetPost.Info> {
    /**
     * Page number, starting at 1.
     */
    public int page = 1;

    public CouponCenterGetPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Null when code is not 0. getJSONObject and getJSONArray throw a JSONException if result or
     * data is missing, whereas fields inside them use opt reads and default to "" or 0.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        if (info.code != 0) return null;
        JSONObject object = t.getJSONObject("result");
        info.total = object.optInt("total");
        info.per_page = object.optInt("per_page");
        info.current_page = object.optInt("current_page");
        JSONArray array = object.getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            CouponItem couponItem = new CouponItem();
            couponItem.coupon_id = obj.optString("coupon_id");
            couponItem.file = obj.optString("file");
            couponItem.title = obj.optString("title");
            couponItem.actual_price = obj.optString("actual_price");
            // The item's price is filled from full_subtraction_price, not from a key named price.
            couponItem.price = obj.optString("full_subtraction_price");
            info.list.add(couponItem);
        }
        return info;
    }

    /**
     * A non-static inner class whose list holds CouponItems typed as the adapter library's Item.
     */
    public class Info {
        public int code, total, per_page, current_page;
        public List<Item> list = new ArrayList<>();
    }
}
