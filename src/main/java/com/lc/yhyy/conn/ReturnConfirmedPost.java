package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 退货寄回：return_type 1 快递至商家（快递公司编码与单号），2 送回门店
 */
@HttpInlet(Conn.ORDER_RETURN)
public class ReturnConfirmedPost extends BaseAsyPost<Info> {

    public String order_goods_refund_id;
    public String return_type = "1";
    public String express_value;
    public String express_number;
    public String phone;
    public String remark;

    public ReturnConfirmedPost(AsyCallBack<Info> back) {
        super(back);
    }

    /** A refused request (code other than 0) gives null, so the caller's onFail shows its message. */
    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = JsonUtil.parseJsonToBean(json.toString(), Info.class);
        return info.code == 0 ? info : null;
    }
}
