/*
 * Fetches one point-shop goods by integral_id as a form post and returns an IntegralGoodInfo.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.IntegralGoodInfo;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品详情
 */
@HttpInlet(Conn.INTEGRAL_GOOD_DETAILS)
public class IntegralGoodPost extends BaseAsyPostForm<IntegralGoodInfo> {

    public String integral_id;

    public IntegralGoodPost(AsyCallBack<IntegralGoodInfo> back) {
        super(back);
    }

    @Override
    protected IntegralGoodInfo parser(JSONObject json) throws Exception {
        super.parser(json);
        IntegralGoodInfo info = new IntegralGoodInfo();
        info.code = json.optInt("code");
        JSONObject result = json.optJSONObject("result");
        if (info.code == 0 && result != null) {
            // On success the bean is replaced by one mapped from result alone, so its code comes
            // from result's own fields rather than from the line above. On failure, the bean
            // holding only the code is returned.
            info = JsonUtil.parseJsonToBean(result.toString(), IntegralGoodInfo.class);
        }
        return info;
    }
}
