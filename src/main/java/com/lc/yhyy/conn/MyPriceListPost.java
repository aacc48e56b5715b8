/*
 * Fetches one page of the bonus list for the chosen tab and maps the whole reply onto MyPriceBean,
 * without checking the code or catching a mapping exception.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.MyPriceBean;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的奖池: my bonuses by tab (type "1" not withdrawn, "2" withdrawn, "3" released), by page.
 */
@HttpInlet(Conn.BIN_MYPRIZEPOOL)
public class MyPriceListPost extends BaseAsyPost<MyPriceBean> {

    /**
     * Defaults give the first page of tab "1", so a request sent without changes asks for page 1
     * of that tab.
     */
    public String type = "1";
    public int page = 1;

    public MyPriceListPost(AsyCallBack<MyPriceBean> back) {
        super(back);
    }

    @Override
    protected MyPriceBean parser(JSONObject json) throws Exception {
        super.parser(json);
        return JsonUtil.parseJsonToBean(json.toString(), MyPriceBean.class);
    }
}
