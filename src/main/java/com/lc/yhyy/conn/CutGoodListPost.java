/*
 * Fetches one page of bargain goods and turns the reply into a CutListItem with paging numbers and
 * one GoodItem per entry of result.data. A non-zero code returns null, and every item gets
 * is_bargain set to "1" whatever the reply holds.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.CutListItem;
import com.lc.yhyy.entity.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 砍价专区: goods with their price and the floor price a bargain can reach.
 */
@HttpInlet(Conn.BARGAIN_LIST)
public class CutGoodListPost extends BaseAsyPost<CutListItem> {

    /**
     * Page to request; it starts at 1.
     */
    public int page = 1;

    public CutGoodListPost(AsyCallBack<CutListItem> back) {
        super(back);
    }

    @Override
    protected CutListItem parser(JSONObject json) throws Exception {
        super.parser(json);
        CutListItem info = new CutListItem();
        info.code = json.optInt("code");
        // The code is stored before this check, but the object is dropped on failure, so the
        // callback sees null rather than the code.
        if (info.code != 0) return null;
        JSONObject result = json.getJSONObject("result");
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        // getJSONArray throws when result has no data array, unlike the opt calls used by most of
        // the other parsers here.
        JSONArray array = result.getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            GoodItem goodItem = new GoodItem();
            goodItem.id = object.optString("id");
            goodItem.title = object.optString("title");
            goodItem.thumb_img = object.optString("thumb_img");
            goodItem.shop_price = object.optString("shop_price");
            goodItem.cut_price = object.optString("cut_price");
            // This value is set here rather than read from the reply, because every entry of this
            // list is a bargain good.
            goodItem.is_bargain = "1";
            info.list.add(goodItem);
        }
        return info;
    }
}
