/*
 * Loads the brand classes and builds one ClassilyTabItem whose list holds one ClassilyItem per
 * array entry, in the reply's order.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.recycler.item.ClassilyItem;
import com.lc.yhyy.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 品牌分类: result [{brand_classify_id, title}], one tab each.
 */
@HttpInlet(Conn.HOME_BRAND_CLASSFY)
public class BrandTypeGet extends BaseAsyPost<ClassilyTabItem> {

    public BrandTypeGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    /**
     * Null unless code is 0 and result is an array; an empty array gives a tab item with an empty
     * list. For example, [{"brand_classify_id":"3","title":"A"}] gives one item with id "3" and
     * title "A".
     */
    @Override
    protected ClassilyTabItem parser(JSONObject json) throws Exception {
        super.parser(json);
        JSONArray array = json.optJSONArray("result");
        if (json.optInt("code") != 0 || array == null) return null;
        ClassilyTabItem tabItem = new ClassilyTabItem();
        for (int i = 0; i < array.length(); i++) {
            ClassilyItem item = new ClassilyItem();
            item.id = array.optJSONObject(i).optString("brand_classify_id");
            item.title = array.optJSONObject(i).optString("title");
            tabItem.list.add(item);
        }
        return tabItem;
    }
}
