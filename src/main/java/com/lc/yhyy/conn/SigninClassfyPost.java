/*
 * Builds the point-classify tabs. A fixed first tab with id "0" is followed by one tab per entry
 * in "result", each taking the entry's id and title. A code other than 0 gives null.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.recycler.item.ClassilyItem;
import com.lc.yhyy.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分分类
 */
@HttpInlet(Conn.SIGN_CLASSFY)
public class SigninClassfyPost extends BaseAsyPost<ClassilyTabItem> {

    public SigninClassfyPost(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject json) throws Exception {
        super.parser(json);
        if (json.optInt("code") != 0) {
            return null;
        }
        ClassilyTabItem tabItem = new ClassilyTabItem();
        // The first tab, id "0", lists every classify.
        ClassilyItem all = new ClassilyItem();
        all.id = "0";
        all.title = "全部";
        // Only this first tab starts selected, so a fresh tab bar shows the all tab as the current
        // one.
        all.isSelect = true;
        tabItem.list.add(all);
        JSONArray array = json.optJSONArray("result");
        // A missing "result" still gives the all tab on its own.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                ClassilyItem item = new ClassilyItem();
                // Ids are read as strings, so "0" here must not clash with a server id for the all
                // tab to stay distinct.
                item.id = object.optString("id");
                item.title = object.optString("title");
                tabItem.list.add(item);
            }
        }
        return tabItem;
    }
}
