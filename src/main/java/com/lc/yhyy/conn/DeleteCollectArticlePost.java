/*
 * Removes an article from the user's collection by article_id as a form post and maps the whole
 * reply onto the shared Info bean.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 热点详情取消收藏
 */
@HttpInlet(Conn.COLLECT_HOT_DELETE)
public class DeleteCollectArticlePost extends BaseAsyPostForm<Info> {

    public String article_id;

    public DeleteCollectArticlePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        // Mapping errors are printed and yield null. The reply's code is not checked here, so a
        // non-zero code still comes back as a bean.
        try {
            return JsonUtil.parseJsonToBean(json.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
