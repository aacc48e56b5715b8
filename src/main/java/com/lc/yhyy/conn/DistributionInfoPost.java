/*
 * Looks up the sharer data for a goods id and copies nickname, avatar and superiorId from result
 * into a GoodDistributiorInfo.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.GoodDistributiorInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分销商图片: 分享者的昵称、头像、分销id
 */
@HttpInlet(Conn.DISTRIBUTION_RECOMMEND)
public class DistributionInfoPost extends BaseAsyPost<GoodDistributiorInfo> {

    public String goods_id;

    public DistributionInfoPost(AsyCallBack<GoodDistributiorInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodDistributiorInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject result = jsonObject.optJSONObject("result");
        // result is fetched before this check so that one test covers both a non-zero code and a
        // missing result. Either case gives null.
        if (jsonObject.optInt("code") != 0 || result == null) return null;
        GoodDistributiorInfo info = new GoodDistributiorInfo();
        info.nickname = result.optString("nickname");
        info.avatar = result.optString("avatar");
        info.superiorId = result.optString("superiorId");
        return info;
    }
}
