/*
 * Fetches one hot article's details by article_id as a form post and maps the whole reply onto
 * HotDetailsBean through JsonUtil.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.HotDetailsBean;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 热点详情 with its goods and whether the user collected it (attention_state "1").
 */
@HttpInlet(Conn.HOME_HOT_DETAILS)
public class HotDetailsPost extends BaseAsyPostForm<HotDetailsBean> {

    public String article_id;

    public HotDetailsPost(AsyCallBack<HotDetailsBean> back) {
        super(back);
    }

    @Override
    protected HotDetailsBean parser(JSONObject json) throws Exception {
        super.parser(json);
        // Mapping errors are printed and give null. A non-zero code is not checked here.
        try {
            return JsonUtil.parseJsonToBean(json.toString(), HotDetailsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
