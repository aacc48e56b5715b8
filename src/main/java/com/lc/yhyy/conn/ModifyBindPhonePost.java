/*
 * Sends the new phone and its code as a form and maps the whole reply onto the shared Info bean. A
 * mapping exception is printed and gives null, and the reply code is left for the caller to read.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改绑定手机
 */
@HttpInlet(Conn.MODIFY_BIND_PHONE)
public class ModifyBindPhonePost extends BaseAsyPostForm<Info> {

    public String phone, code;

    public ModifyBindPhonePost(AsyCallBack<Info> back) {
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
