/*
 * Flattens a store's classify tree into rows for one list. The first row is always an all-goods
 * row tied to the requested store. Then each top classify becomes either a header row followed by
 * one row that holds all its children, or, when it has no children, a single plain row. The code
 * is always returned. Rows are only added when the code is 0 and "result" is an array.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.ShopClassfyInfo;
import com.lc.yhyy.recycler.item.ClassilyItem;
import com.lc.yhyy.recycler.item.ShopAllGoodItem;
import com.lc.yhyy.recycler.item.ShopClassfyOneItem;
import com.lc.yhyy.recycler.item.ShopClassfySingleItem;
import com.lc.yhyy.recycler.item.ShopClassfyTwoItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺分类列表: result [{store_classify_id, title, list: [{store_classify_id, title}]}].
 */
@HttpInlet(Conn.STORE_CLSSFY)
public class ShopClassfyPost extends BaseAsyPostForm<ShopClassfyInfo> {

    /**
     * The store being browsed. It is copied into the all-goods row so that row can refer to the
     * store.
     */
    public String store_id;

    public ShopClassfyPost(AsyCallBack<ShopClassfyInfo> back) {
        super(back);
    }

    @Override
    protected ShopClassfyInfo parser(JSONObject json) throws Exception {
        super.parser(json);
        ShopClassfyInfo info = new ShopClassfyInfo();
        info.code = json.optInt("code");
        JSONArray array = json.optJSONArray("result");
        if (info.code == 0 && array != null) {
            // The all-goods row is added only on success, so a failed reply gives an empty list
            // and not a lone all-goods row.
            ShopAllGoodItem allGoodItem = new ShopAllGoodItem();
            allGoodItem.store_id = store_id;
            info.list.add(allGoodItem);
            // Example: [{A, list:[a1, a2]}, {B, list:[]}] gives 4 rows: all-goods, One(A), Two
            // holding a1 and a2, and Single(B).
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                JSONArray children = object.optJSONArray("list");
                // A missing "list" and an empty one are treated alike, both giving a single row.
                if (children != null && children.length() > 0) {
                    ShopClassfyOneItem oneItem = new ShopClassfyOneItem();
                    oneItem.id = object.optString("store_classify_id");
                    oneItem.title = object.optString("title");
                    info.list.add(oneItem);
                    // All children go into one Two row rather than one row each.
                    ShopClassfyTwoItem twoItem = new ShopClassfyTwoItem();
                    for (int j = 0; j < children.length(); j++) {
                        ClassilyItem child = new ClassilyItem();
                        child.id = children.optJSONObject(j).optString("store_classify_id");
                        child.title = children.optJSONObject(j).optString("title");
                        twoItem.list.add(child);
                    }
                    info.list.add(twoItem);
                } else {
                    ShopClassfySingleItem singleItem = new ShopClassfySingleItem();
                    singleItem.id = object.optString("store_classify_id");
                    singleItem.title = object.optString("title");
                    info.list.add(singleItem);
                }
            }
        }
        return info;
    }
}
