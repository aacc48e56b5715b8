/*
 * Loads one page of a goods' reviews, optionally filtered by tag, and builds a GoodCommentInfo
 * with paging data, a tab list and one GoodDeatilsComentItem per review. It always returns the
 * info with code and message set. On failure or a missing result, tabItem is not assigned here and
 * the list gets no entries.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.GoodCommentInfo;
import com.lc.yhyy.recycler.item.GoodDeatilsComentItem;
import com.lc.yhyy.recycler.item.GoodDeatilsComentTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品评价列表; tag 为空时全部
 */
@HttpInlet(Conn.GOODDETAIL_COMMENT_LIST)
public class GoodCommentPost extends BaseAsyPost<GoodCommentInfo> {

    public String goods_id;
    public String tag = "";
    public int page = 1;

    public GoodCommentPost(AsyCallBack<GoodCommentInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodCommentInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        GoodCommentInfo info = new GoodCommentInfo();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        JSONObject result = jsonObject.optJSONObject("result");
        if (info.code != 0 || result == null) return info;
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        info.tabItem = new GoodDeatilsComentTabItem();
        // The fixed label is inserted ahead of the server's tags, so tab i for i ≥ 1 maps to
        // tags[i-1]. For example, two server tags give three tabs.
        info.tabItem.list.add("全部");
        JSONArray tags = result.optJSONArray("tags");
        // The null test in the loop condition lets a reply without tags leave only the fixed first
        // tab.
        for (int i = 0; tags != null && i < tags.length(); i++) info.tabItem.list.add(tags.optString(i));
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            GoodDeatilsComentItem item = new GoodDeatilsComentItem();
            item.nickname = object.optString("nickname");
            item.avatar = object.optString("avatar");
            item.content = object.optString("content");
            item.attr = object.optString("attr");
            item.create_time = object.optString("create_time");
            // star is read as an int, which gives 0 when the field is missing.
            item.star = object.optInt("star");
            info.list.add(item);
        }
        return info;
    }
}
