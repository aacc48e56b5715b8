/*
 * Sends the old and new password as a form and maps the whole reply onto the shared Info bean. Any
 * mapping exception is printed and gives null. The caller reads the code to learn whether the
 * change was accepted.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改登录密码
 */
@HttpInlet(Conn.UPDATA_LOGIN_PASSWORD)
public class UpdataLoginPswPost extends BaseAsyPostForm<Info> {

    public String old_password, password;

    public UpdataLoginPswPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
