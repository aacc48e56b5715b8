/*
 * Fetches the top-level goods categories and turns the result array into ClassFyOneItem entries on
 * a ClassfyFragmentInfo. The info is always returned with its code, even on failure, so the caller
 * decides what a non-zero code means.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.ClassfyFragmentInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 一级分类: result [{goods_classify_id, title}].
 */
@HttpInlet(Conn.FIRST_CLASSFY_LIST)
public class FirstClassfyPost extends BaseAsyPost<ClassfyFragmentInfo> {

    public FirstClassfyPost(AsyCallBack<ClassfyFragmentInfo> back) {
        super(back);
    }

    @Override
    protected ClassfyFragmentInfo parser(JSONObject json) throws Exception {
        super.parser(json);
        ClassfyFragmentInfo info = new ClassfyFragmentInfo();
        info.code = json.optInt("code");
        JSONArray array = json.optJSONArray("result");
        for (int i = 0; array != null && i < array.length(); i++) {
            // ClassFyOneItem is an inner class, so each item is created through the info instance
            // with info.new.
            ClassfyFragmentInfo.ClassFyOneItem item = info.new ClassFyOneItem();
            item.goods_classify_id = array.optJSONObject(i).optString("goods_classify_id");
            item.title = array.optJSONObject(i).optString("title");
            info.classFyOneItems.add(item);
        }
        return info;
    }
}
