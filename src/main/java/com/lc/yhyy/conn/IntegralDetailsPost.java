/*
 * Fetches one page of point records filtered by type and returns an IntegralDetailBean that always
 * carries code and message. Its result is filled by Gson only on success.
 */
package com.lc.yhyy.conn;

import com.google.gson.Gson;
import com.lc.yhyy.entity.IntegralDetailBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分明细
 */
@HttpInlet(Conn.INTEGRAL_DETAILS)
public class IntegralDetailsPost extends BaseAsyPostForm<IntegralDetailBean> {

    public String type;//"" 全部 0 收入 1 支出
    public int page = 1;

    public IntegralDetailsPost(AsyCallBack<IntegralDetailBean> back) {
        super(back);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject json) throws Exception {
        IntegralDetailBean bean = new IntegralDetailBean();
        // super.parser is not called in this parser. The message goes into both TOAST and the bean
        // in one assignment, also on failure.
        TOAST = bean.message = json.optString("message");
        bean.code = json.optInt("code");
        // A reply without result keeps the empty page.
        JSONObject result = json.optJSONObject("result");
        if (bean.code == 0 && result != null) {
            // Only the result object is handed to Gson, which maps it onto the nested ResultBean.
            bean.result = new Gson().fromJson(result.toString(), IntegralDetailBean.ResultBean.class);
        }
        return bean;
    }
}
