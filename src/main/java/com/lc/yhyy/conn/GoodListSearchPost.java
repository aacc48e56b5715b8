/*
 * Searches goods by keyword, category and sort as a form post and returns a GoodsInfo with paging
 * data and the goods grouped into rows. A non-zero code or a missing result gives null.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.GoodItem;
import com.lc.yhyy.entity.GoodsInfo;
import com.lc.yhyy.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品列表搜索: keyword ("" = all), sort ("0" default, "1" sales, "2" price) with order ("asc" /
 * "desc"), goods_classify_id ("" = all), page; the goods come two to a row.
 */
@HttpInlet(Conn.GOOD_LIST_SEARCH)
public class GoodListSearchPost extends BaseAsyPostForm<GoodsInfo> {

    public String keyword = "";
    public String sort = "0";
    public String order = "asc";
    public String goods_classify_id = "";
    public int page = 1;

    public GoodListSearchPost(AsyCallBack<GoodsInfo> back) {
        super(back);
    }

    @Override
    protected GoodsInfo parser(JSONObject json) throws Exception {
        super.parser(json);
        JSONObject result = json.optJSONObject("result");
        if (json.optInt("code") != 0 || result == null) return null;
        GoodsInfo info = new GoodsInfo();
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        info.total = result.optInt("total");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            GoodItem good = new GoodItem();
            // This reply names the id goods_id, whereas the bargain list reads it from id.
            good.id = object.optString("goods_id");
            good.title = object.optString("title");
            good.thumb_img = object.optString("thumb_img");
            good.shop_price = object.optString("shop_price");
            good.sales_volume = object.optString("sales_volume");
            // Even indices open a new GoodsItem row, and each good joins the last row. So goods 0
            // and 1 share row 0, goods 2 and 3 share row 1, and an odd count leaves the last row
            // with one good.
            if (i % 2 == 0) info.list.add(new GoodsItem());
            info.list.get(info.list.size() - 1).list.add(good);
        }
        return info;
    }
}
