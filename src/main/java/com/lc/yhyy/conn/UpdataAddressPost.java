/*
 * Sends the edited address fields as a form and maps the whole reply onto the shared Info bean. A
 * mapping exception is printed and gives null, and the reply code is left for the caller.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改地址
 */
@HttpInlet(Conn.UPDATA_ADDRESS)
public class UpdataAddressPost extends BaseAsyPostForm<Info> {

    /**
     * Every field, lat and lng included, is a String, so the caller formats numbers and flags such
     * as is_default before sending.
     */
    public String member_address_id, name, phone, province, city, area, street, address, location_address, is_default, lat, lng;

    public UpdataAddressPost(AsyCallBack<Info> back) {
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
