/*
 * Loads one page of point-shop goods, filtered by category and by hottest or newest, and packs
 * them into GoodsItem rows of two. The Info always carries code and message. Paging and rows are
 * filled only when the code is 0 and result exists.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.GoodItem;
import com.lc.yhyy.recycler.BaseArrayList;
import com.lc.yhyy.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分商品列表
 */
@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class IntegralGoodListPost extends BaseAsyPostForm<IntegralGoodListPost.Info> {

    public int page = 1;
    public String integral_classify_id;//积分分类ID
    public String type;//0 最热 1 最新

    public IntegralGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        Info info = new Info();
        // super.parser is not called in this parser. The message is copied to both TOAST and the
        // Info in one step, whether the request succeeded or not.
        TOAST = info.message = json.optString("message");
        info.code = json.optInt("code");
        if (info.code == 0) {
            JSONObject result = json.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray array = result.optJSONArray("data");
                if (array != null) {
                    // Goods are packed two per GoodsItem row: left at 0, right at 1.
                    GoodsItem row = null;
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = object.optString("id");
                        goodItem.title = object.optString("title");
                        // The image is read from the file field but stored as thumb_img, the same
                        // field that the search list fills.
                        goodItem.thumb_img = object.optString("file");
                        goodItem.integral = object.optString("integral");
                        goodItem.price = object.optString("price");
                        goodItem.type = object.optString("type");
                        // A missing or non-numeric ratio falls back to 0, and the double is
                        // narrowed to float.
                        goodItem.integral_ratio = (float) object.optDouble("integral_ratio", 0);
                        // row is reassigned on every even index, so it is never null at the add
                        // below. With 5 goods, the rows hold 2, 2 and 1.
                        if (i % 2 == 0) {
                            row = new GoodsItem();
                            info.arrayList.add(row);
                        }
                        row.list.add(goodItem);
                    }
                }
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public int total;
        public int current_page;
        public int per_page;
        /**
         * Rows in reply order. The list is empty when the code is non-zero or data is missing.
         */
        public BaseArrayList arrayList = new BaseArrayList();
    }
}
