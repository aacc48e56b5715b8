/*
 * Posts username and password as a form and maps the whole reply onto AppUsernameLoginBean. The
 * reply code is not checked here, so a refused login still yields a bean. Only an exception while
 * mapping gives null, after its stack trace is printed.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.AppUsernameLoginBean;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 账号密码登录
 */
@HttpInlet(Conn.INLET_MEMBER_LOGIN)
public class MemberLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String username, password;

    public MemberLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), AppUsernameLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
