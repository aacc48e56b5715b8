/*
 * Searches stores by keyword, one page at a time, as a form post and maps the whole reply onto
 * BrankListBean. A mapping exception is printed and gives null.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.BrankListBean;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 搜索店铺 by keyword ("" finds all), paged.
 */
@HttpInlet(Conn.STORE_SEARCH)
public class SearchShopPost extends BaseAsyPostForm<BrankListBean> {

    /**
     * keyword and page are sent as the request's form fields. page starts at 1.
     */
    public String keyword;
    public int page = 1;

    public SearchShopPost(AsyCallBack<BrankListBean> back) {
        super(back);
    }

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
