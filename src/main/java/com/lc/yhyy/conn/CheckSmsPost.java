/*
 * Checks a verification code for a phone and a type. It sends them as a multipart form and maps
 * the reply onto Info.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 校验验证码
 */
@HttpInlet(Conn.INLET_VER_CHECK)
public class CheckSmsPost extends BaseAsyPostForm<Info> {

    public String type, phone, code;

    public CheckSmsPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Mapping errors are printed and return null. The message is already in TOAST from
     * super.parser.
     */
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
