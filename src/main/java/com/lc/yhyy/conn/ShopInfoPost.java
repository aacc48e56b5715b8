/*
 * Reads a store's details into Info and, as a side effect, saves the hotline from the same reply
 * through BaseApplication.basePreferences.saveContact. The code is always returned. The string
 * fields stay null unless the code is 0 and "result" is present.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺信息; the platform's hotline that comes with it is kept as the contact phone.
 */
@HttpInlet(Conn.STORE_INFO)
public class ShopInfoPost extends BaseAsyPostForm<ShopInfoPost.Info> {

    public String store_id;

    public ShopInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        info.code = json.optInt("code");
        JSONObject result = json.optJSONObject("result");
        // Nothing is saved when the reply fails, so a stored contact from an earlier reply is left
        // as it was.
        if (info.code == 0 && result != null) {
            info.logo = result.optString("logo");
            info.store_name = result.optString("store_name");
            info.collect = result.optString("collect");
            info.phone = result.optString("phone");
            info.qr_code = result.optString("qr_code");
            info.address = result.optString("address");
            info.create_time = result.optString("create_time");
            info.describe = result.optString("describe");
            info.business_file = result.optString("business_file");
            info.licence_file = result.optString("licence_file");
            // optDouble gives NaN, not 0, when lat or lng is absent or not a number, so map code
            // should check before using them.
            info.lat = result.optDouble("lat");
            info.lng = result.optDouble("lng");
            // This write happens inside parsing, so just parsing a successful reply updates the
            // stored contact.
            BaseApplication.basePreferences.saveContact(result.optString("hotline"));
        }
        return info;
    }

    public class Info {
        public int code;
        public String logo, store_name, collect, phone, qr_code, address, create_time, describe, business_file, licence_file;
        public double lat, lng;
    }
}
