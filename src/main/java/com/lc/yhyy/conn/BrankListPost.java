/*
 * Requests one page of brands in the class given by brand_classify_id. It sends them as a
 * multipart form and maps the reply onto BrankListBean.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.BrankListBean;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 品牌列表 of one brand class, paged.
 */
@HttpInlet(Conn.HOME_BRAND_LIST)
public class BrankListPost extends BaseAsyPostForm<BrankListBean> {

    /**
     * Starts at 1. The caller sets the page and the brand class before execute.
     */
    public int page = 1;
    public String brand_classify_id;

    public BrankListPost(AsyCallBack<BrankListBean> back) {
        super(back);
    }

    /**
     * A JSON mapping error is printed and gives null.
     */
    @Override
    protected BrankListBean parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
