/*
 * Sends a store application as a multipart form: the shop name, contact name, phone, province,
 * city, area and address. The reply is mapped onto Info.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 申请门店
 */
@HttpInlet(Conn.CREATE_STORE)
public class CreateStorePost extends BaseAsyPostForm<Info> {

    public String store_name, name, phone, province, city, area, address;

    public CreateStorePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * A mapping failure is printed and returns null, after super.parser has read the message.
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
