/*
 * Sends a withdrawal request for one commission, naming the distributor, the commission and the
 * destination type, and maps the whole reply onto the shared Info bean.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提现申请: withdraws one commission, to the wallet ("1"), WeChat ("2") or the bank card ("3").
 */
@HttpInlet(Conn.DISTRIBUTION_WITHDRAWAL_TO_APPLY)
public class DistributionApplyNewPost extends BaseAsyPost<Info> {

    public String distribution_type;
    public String distribution_id;
    public String commission_id;

    public DistributionApplyNewPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        // This post goes through BaseAsyPost rather than the form base. Any mapping failure is
        // printed and returns null, while a reply with a non-zero code is mapped like any other.
        try {
            return JsonUtil.parseJsonToBean(json.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
