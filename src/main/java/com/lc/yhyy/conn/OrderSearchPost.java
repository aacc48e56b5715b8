/*
 * Searches the user's orders by keyword and status and flattens each order into consecutive rows:
 * a store row, one row per goods line, and a bottom row carrying the order's status. All orders
 * share one flat list. The adapter shows the grouping only through this row order, so the three
 * kinds of row must stay in this sequence.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.recycler.item.AfterBottomItem;
import com.lc.yhyy.recycler.item.MyOrderGoodItem;
import com.lc.yhyy.recycler.item.MyOrderShopItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单查询：按关键字（订单号或商品名）与状态查找我的订单
 */
@HttpInlet(Conn.ORDER_SEARCH)
public class OrderSearchPost extends BaseAsyPost<OrderSearchPost.Info> {

    /**
     * These fields and page are the request's parameters. page starts at 1.
     */
    public String status;
    public String keyword;
    public int page = 1;

    public OrderSearchPost(AsyCallBack<Info> back) {
        super(back);
    }

    /** Per order: its store, its goods lines, then its state; null on a non-zero code. */
    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        if (json.optInt("code") != 0) return null;
        Info info = new Info();
        JSONObject result = json.optJSONObject("result");
        JSONArray data = result.optJSONArray("data");
        // Example: two orders with 2 and 1 goods lines give 7 rows: store, goods, goods, bottom,
        // store, goods, bottom. A missing "data" gives an empty list.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject order = data.optJSONObject(i);
            MyOrderShopItem shopItem = new MyOrderShopItem();
            shopItem.store_id = order.optString("store_id");
            shopItem.store_name = order.optString("store_name");
            shopItem.logo = order.optString("logo");
            info.list.add(shopItem);
            JSONArray goods = order.optJSONArray("goods");
            // A missing "goods" array still yields the store row and the bottom row for that
            // order.
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject g = goods.optJSONObject(j);
                MyOrderGoodItem goodItem = new MyOrderGoodItem();
                goodItem.order_goods_id = g.optString("order_goods_id");
                goodItem.goods_name = g.optString("goods_name");
                goodItem.file = g.optString("file");
                goodItem.attr = g.optString("attr");
                goodItem.single_price = g.optString("single_price");
                goodItem.quantity = g.optString("quantity");
                info.list.add(goodItem);
            }
            AfterBottomItem bottomItem = new AfterBottomItem();
            // The JSON key is "status", but it is stored in the item's state field.
            bottomItem.state = order.optString("status");
            info.list.add(bottomItem);
        }
        return info;
    }

    public class Info {
        public List<Item> list = new ArrayList<>();
    }
}
