/*
 * Loads the point home page: the member's avatar, nickname and points, an ad image and the sign-in
 * state, copied into nested objects of IntegralHomeInfo. The info is always returned with code and
 * message. Each nested part is filled only when its object is present in result.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.IntegralHomeInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分首页
 */
@HttpInlet(Conn.INTEGRAL_HOME)
public class IntegralHomePost extends BaseAsyPost<IntegralHomeInfo> {

    public IntegralHomePost(AsyCallBack<IntegralHomeInfo> back) {
        super(back);
    }

    @Override
    protected IntegralHomeInfo parser(JSONObject json) throws Exception {
        super.parser(json);
        IntegralHomeInfo info = new IntegralHomeInfo();
        info.message = json.optString("message");
        info.code = json.optInt("code");
        JSONObject result = json.optJSONObject("result");
        // memberInfo, adv and sign are written into without being created here, so
        // IntegralHomeInfo must already hold them. A part missing from the reply keeps its prior
        // values.
        if (info.code == 0 && result != null) {
            JSONObject member = result.optJSONObject("memberInfo");
            if (member != null) {
                info.memberInfo.avatar = member.optString("avatar");
                info.memberInfo.nickname = member.optString("nickname");
                info.memberInfo.pay_points = member.optString("pay_points");
            }
            JSONObject adv = result.optJSONObject("adv");
            if (adv != null) {
                info.adv.file = adv.optString("file");
            }
            JSONObject sign = result.optJSONObject("sign");
            if (sign != null) {
                // is_sign, days and integral are kept as the strings the reply sends.
                info.sign.is_sign = sign.optString("is_sign");
                info.sign.days = sign.optString("days");
                info.sign.integral = sign.optString("integral");
            }
        }
        return info;
    }
}
