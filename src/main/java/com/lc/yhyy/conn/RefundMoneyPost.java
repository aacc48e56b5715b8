package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 申请售后：type 1 仅退款，2 退货退款
 */
@HttpInlet(Conn.ORDER_REFUND_MONEY)
public class RefundMoneyPost extends BaseAsyPost<Info> {

    public String order_goods_id;
    public String type;
    public String is_send;
    public String is_get;
    public String refund_reason;

    public RefundMoneyPost(AsyCallBack<Info> back) {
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
