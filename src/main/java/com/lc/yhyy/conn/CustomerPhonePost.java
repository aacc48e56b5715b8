/*
 * Asks for the customer-service hotline and maps the reply onto CustomerInfoModel. The request has
 * no fields of its own.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.CustomerInfoModel;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 客服热线
 */
@HttpInlet(Conn.KEFU_PHONE)
public class CustomerPhonePost extends BaseAsyPostForm<CustomerInfoModel> {

    public CustomerPhonePost(AsyCallBack<CustomerInfoModel> back) {
        super(back);
    }

    /**
     * Mapping errors are printed and return null. TOAST still holds the message read by
     * super.parser.
     */
    @Override
    protected CustomerInfoModel parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), CustomerInfoModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
